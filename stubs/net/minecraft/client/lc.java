// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft.client;

import org.lwjgl.opengl.GL11;

/** Drawing helpers of screens and buttons; d is the depth drawn at. */
public class lc {
    public float d;

    /** Fills x1,y1 - x2,y2 with an ARGB colour. */
    public void a(int x1, int y1, int x2, int y2, int color) {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f((color >> 16 & 255) / 255f, (color >> 8 & 255) / 255f, (color & 255) / 255f, (color >>> 24) / 255f);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3f(x1, y2, d);
        GL11.glVertex3f(x2, y2, d);
        GL11.glVertex3f(x2, y1, d);
        GL11.glVertex3f(x1, y1, d);
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
    }

    /** Draws the w x h part at u,v of the bound 256 x 256 texture at x,y. */
    public void b(int x, int y, int u, int v, int w, int h) {
        float s = 1 / 256f;
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(u * s, (v + h) * s);
        GL11.glVertex3f(x, y + h, d);
        GL11.glTexCoord2f((u + w) * s, (v + h) * s);
        GL11.glVertex3f(x + w, y + h, d);
        GL11.glTexCoord2f((u + w) * s, v * s);
        GL11.glVertex3f(x + w, y, d);
        GL11.glTexCoord2f(u * s, v * s);
        GL11.glVertex3f(x, y, d);
        GL11.glEnd();
    }

    /** Draws text centred on x. */
    public void a(FontRenderer font, String text, int x, int y, int color) {
        font.a(text, x - font.b(text) / 2, y, color);
    }
}
