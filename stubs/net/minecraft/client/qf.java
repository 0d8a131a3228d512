// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft.client;

/** A tab-list entry: a the player name. */
public class qf {
    public String a;
}
