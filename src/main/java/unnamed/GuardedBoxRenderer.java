/*
 * Builds seventeen vertices from a ccb's coordinate fields, uploads them and draws them as one
 * closed line loop; renderCount is shared with BoxRenderer, which raises it, and any nonzero count
 * flips tn.wb after each build here.
 */
package unnamed;

import net.minecraft.ccb;
import net.minecraft.tn;
import net.VertexBuffer;

import org.lwjgl.opengl.GL11;

public class GuardedBoxRenderer extends VertexBuffer {

	public static int renderCount;

	public GuardedBoxRenderer(ccb box) {
		super();
		buildBox(box);
		
	}
	public void buildBox(ccb box) {
		addVertex(box.a, box.b, box.c);
        addVertex(box.a, box.b, box.c);
        addVertex(box.d,box.b,box.c);
        addVertex(box.d,box.b,box.f);
        addVertex(box.a, box.b, box.f);
        addVertex(box.a, box.b, box.c);

        addVertex(box.a, box.e, box.c);
        addVertex(box.d,box.e,box.c);
        addVertex(box.d,box.b,box.c);
        addVertex(box.d, box.e, box.c);
        addVertex(box.d, box.e, box.f);
        addVertex(box.d,box.b,box.f);

        addVertex(box.d, box.e, box.f);
        addVertex(box.a, box.e, box.f);
        addVertex(box.a, box.b, box.f);
        addVertex(box.a, box.e, box.f);
        addVertex(box.a, box.e, box.c);
		upload();
		if(renderCount != 0) {
			tn.wb = !tn.wb;
		}
	}
	
	public void renderUnlit() {
        // GL_LINE_LOOP joins each vertex to the next and closes from the last vertex back to the
        // first.
        draw(GL11.GL_LINE_LOOP);
	}
}
