// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

/** An entity: id, name, world, position (l, m, n), previous position (i, j, k), yaw r and pitch s_2. */
public class tn {
    public static boolean wb;
    public int id;
    public String name = "";
    public World world;
    public double i, j, k, l, m, n;
    public float r, s_2;

    public String a() {
        return name;
    }

    public int n() {
        return id;
    }

    public World d() {
        return world;
    }

    public void b(double x, double y, double z, float yaw, float pitch) {
        l = x;
        m = y;
        n = z;
        r = yaw;
        s_2 = pitch;
    }
}
