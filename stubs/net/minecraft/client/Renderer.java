// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft.client;

/** The world renderer: c() asks it to rebuild. */
public class Renderer {
    public int reloads;

    public void c() {
        reloads++;
    }
}
