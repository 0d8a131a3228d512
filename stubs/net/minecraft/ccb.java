// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

/** A box: a, b, c the low corner, d, e, f the high corner. */
public class ccb {
    public double a, b, c, d, e, f;

    public static ccb a(double a, double b, double c, double d, double e, double f) {
        ccb box = new ccb();
        box.a = a;
        box.b = b;
        box.c = c;
        box.d = d;
        box.e = e;
        box.f = f;
        return box;
    }
}
