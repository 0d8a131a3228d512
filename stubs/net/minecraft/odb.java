// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

public class odb {
    public static float a(float x) {
        return (float) Math.sin(x);
    }

    public static int c(double x) {
        return (int) Math.floor(x);
    }

    public static int f(float x) {
        return (int) Math.ceil(x);
    }
}
