// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft.client;

/** Lighting for drawing items; the stand-in draws none, so both do nothing. */
public class hk {
    public static void c() {
    }

    public static void a() {
    }
}
