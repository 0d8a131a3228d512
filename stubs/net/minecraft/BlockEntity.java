// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

/** Something kept at a block position (e, f, g) in World.d. */
public class BlockEntity {
    public int e, f, g;
}
