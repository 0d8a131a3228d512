/*
 * Builds the six faces of a box into the inherited vertex buffer once, at construction, and draws
 * them either filled or as lines. The enabled flag is read only in render, so flipping it changes
 * the draw mode without rebuilding.
 */
package net;

import net.minecraft.bc;
import net.minecraft.ccb;
import net.minecraft.tn;

import org.lwjgl.opengl.GL11;

public class BoxShape extends VertexBuffer {
    private boolean enabled = false;
    /**
     * The flag is stored before buildBox runs, though building does not read it.
     */
    public BoxShape(ccb boundingBox, boolean enabled) {
        this.enabled = enabled;
        this.buildBox(boundingBox);
    }
    /**
     * Defaults to filled drawing.
     */
    public BoxShape(ccb boundingBox) {
        this(boundingBox, true);
    }
    /**
     * Adds 48 vertices as 12 groups of four, each group one quad. The first coordinate comes from
     * a or d, the second from b or e, the third from c or f. Each face is a pair of groups with
     * one coordinate fixed, the second group listing the same corners in reverse order, so the
     * face is wound both ways and shows from either side. The pairs fix f, a, d, c, e and b, in
     * that order.
     */
    public void buildBox(ccb boundingBox) {
        int temp = VertexBuffer.uploads;
        try {
            this.addVertex(boundingBox.a, boundingBox.b, boundingBox.f);
        } catch (bc e) {
            throw e;
        }
        this.addVertex(boundingBox.d, boundingBox.b, boundingBox.f);
        this.addVertex(boundingBox.d, boundingBox.e, boundingBox.f);
        this.addVertex(boundingBox.a, boundingBox.e, boundingBox.f);
        this.addVertex(boundingBox.d, boundingBox.b, boundingBox.f);
        this.addVertex(boundingBox.a, boundingBox.b, boundingBox.f);
        this.addVertex(boundingBox.a, boundingBox.e, boundingBox.f);
        this.addVertex(boundingBox.d, boundingBox.e, boundingBox.f);
        this.addVertex(boundingBox.a, boundingBox.b, boundingBox.c);
        this.addVertex(boundingBox.a, boundingBox.b, boundingBox.f);
        this.addVertex(boundingBox.a, boundingBox.e, boundingBox.f);
        this.addVertex(boundingBox.a, boundingBox.e, boundingBox.c);
        this.addVertex(boundingBox.a, boundingBox.b, boundingBox.f);
        this.addVertex(boundingBox.a, boundingBox.b, boundingBox.c);
        this.addVertex(boundingBox.a, boundingBox.e, boundingBox.c);
        this.addVertex(boundingBox.a, boundingBox.e, boundingBox.f);
        this.addVertex(boundingBox.d, boundingBox.b, boundingBox.f);
        this.addVertex(boundingBox.d, boundingBox.b, boundingBox.c);
        this.addVertex(boundingBox.d, boundingBox.e, boundingBox.c);
        this.addVertex(boundingBox.d, boundingBox.e, boundingBox.f);
        this.addVertex(boundingBox.d, boundingBox.b, boundingBox.c);
        this.addVertex(boundingBox.d, boundingBox.b, boundingBox.f);
        this.addVertex(boundingBox.d, boundingBox.e, boundingBox.f);
        this.addVertex(boundingBox.d, boundingBox.e, boundingBox.c);
        this.addVertex(boundingBox.a, boundingBox.b, boundingBox.c);
        this.addVertex(boundingBox.d, boundingBox.b, boundingBox.c);
        this.addVertex(boundingBox.d, boundingBox.e, boundingBox.c);
        this.addVertex(boundingBox.a, boundingBox.e, boundingBox.c);
        this.addVertex(boundingBox.d, boundingBox.b, boundingBox.c);
        this.addVertex(boundingBox.a, boundingBox.b, boundingBox.c);
        this.addVertex(boundingBox.a, boundingBox.e, boundingBox.c);
        this.addVertex(boundingBox.d, boundingBox.e, boundingBox.c);
        this.addVertex(boundingBox.a, boundingBox.e, boundingBox.c);
        this.addVertex(boundingBox.d, boundingBox.e, boundingBox.c);
        this.addVertex(boundingBox.d, boundingBox.e, boundingBox.f);
        this.addVertex(boundingBox.a, boundingBox.e, boundingBox.f);
        this.addVertex(boundingBox.d, boundingBox.e, boundingBox.c);
        this.addVertex(boundingBox.a, boundingBox.e, boundingBox.c);
        this.addVertex(boundingBox.a, boundingBox.e, boundingBox.f);
        this.addVertex(boundingBox.d, boundingBox.e, boundingBox.f);
        this.addVertex(boundingBox.a, boundingBox.b, boundingBox.c);
        this.addVertex(boundingBox.d, boundingBox.b, boundingBox.c);
        this.addVertex(boundingBox.d, boundingBox.b, boundingBox.f);
        this.addVertex(boundingBox.a, boundingBox.b, boundingBox.f);
        this.addVertex(boundingBox.d, boundingBox.b, boundingBox.c);
        this.addVertex(boundingBox.a, boundingBox.b, boundingBox.c);
        this.addVertex(boundingBox.a, boundingBox.b, boundingBox.f);
        this.addVertex(boundingBox.d, boundingBox.b, boundingBox.f);
        // Upload runs once, after all 48 vertices are added.
        this.upload();
        if (temp != 0) {
            tn.wb = !tn.wb;
        }
    }
    public void render() {
        try {
            // GL_QUADS makes each four vertices one filled face; GL_LINE_STRIP instead joins each
            // vertex to the next in the order added, so the lines also run between consecutive
            // quads.
            this.draw(this.enabled ? GL11.GL_QUADS : GL11.GL_LINE_STRIP);
        } catch (bc e) {
            throw e;
        }
    }
    public boolean getEnabled() {
        return this.enabled;
    }
    public void setEnabled(boolean bl) {
        this.enabled = bl;
    }
}
