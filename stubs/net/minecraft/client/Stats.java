// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft.client;

/** A level of the player that a() reads. */
public class Stats {
    public int a;

    public int a() {
        return a;
    }
}
