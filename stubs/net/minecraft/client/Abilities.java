// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft.client;

/** What the player may do: b flying, fly speed set by a(). */
public class Abilities {
    public boolean b;
    public float speed = 0.05F;

    public void a(float speed) {
        this.speed = speed;
    }
}
