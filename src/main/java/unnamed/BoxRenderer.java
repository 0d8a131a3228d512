/*
 * Turns the six coordinate fields of a ccb into twelve vertices, uploads them and draws them as
 * lines; each build also adds one to GuardedBoxRenderer.renderCount while tn.wb is set.
 */
package unnamed;

import net.minecraft.ccb;
import net.minecraft.tn;
import net.VertexBuffer;

import org.lwjgl.opengl.GL11;

public class BoxRenderer extends VertexBuffer {
	public BoxRenderer(ccb box) {
		super();
		buildBox(box);
		
	}
	public void buildBox(ccb box) {
        addVertex(box.d, box.b, box.c);
        addVertex(box.d, box.e, box.f);
        addVertex(box.a, box.b, box.c);
        addVertex(box.a, box.e, box.f);
        addVertex(box.d, box.e, box.f);
        addVertex(box.a, box.e, box.c);
        addVertex(box.d, box.b, box.f);
        addVertex(box.a, box.b, box.c);
        addVertex(box.d, box.e, box.f);
        addVertex(box.a, box.b, box.f);
        addVertex(box.d, box.e, box.c);
        addVertex(box.a, box.b, box.c);
		upload();
		if(tn.wb) {
			GuardedBoxRenderer.renderCount++;
		}
	}
	
	public void renderLit() {
        // GL_LINES pairs consecutive vertices, so the twelve vertices built above make six
        // separate segments.
        draw(GL11.GL_LINES);
	}
}
