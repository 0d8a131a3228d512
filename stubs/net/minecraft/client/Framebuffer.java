// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft.client;

/** The frame target; the stand-in draws straight to the window, so both calls do nothing. */
public class Framebuffer {
    public void e() {
    }

    public void a(boolean viewport) {
    }
}
