// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft.client;

/** The player's movement input: d a held state. */
public class Input {
    public boolean d;
}
