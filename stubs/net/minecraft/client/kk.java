// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

/** Collects coloured, textured quad corners and draws them with GL11. */
public class kk {
    public static final kk w = new kk();
    private final List<double[]> corners = new ArrayList<>();
    private double tx, ty, tz;
    private float red = 1, green = 1, blue = 1, alpha = 1;

    public void c() {
        corners.clear();
    }

    public void a(int rgb, int alpha) {
        a((rgb >> 16 & 255) / 255f, (rgb >> 8 & 255) / 255f, (rgb & 255) / 255f, alpha / 255f);
    }

    public void a(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public void a(double x, double y, double z, double u, double v) {
        corners.add(new double[]{x + tx, y + ty, z + tz, u, v, red, green, blue, alpha});
    }

    public void b(double x, double y, double z) {
        tx = x;
        ty = y;
        tz = z;
    }

    public int a() {
        GL11.glBegin(GL11.GL_QUADS);
        for (double[] c : corners) {
            GL11.glColor4d(c[5], c[6], c[7], c[8]);
            GL11.glTexCoord2d(c[3], c[4]);
            GL11.glVertex3d(c[0], c[1], c[2]);
        }
        GL11.glEnd();
        int count = corners.size();
        corners.clear();
        return count;
    }
}
