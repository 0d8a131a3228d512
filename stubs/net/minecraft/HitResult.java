// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

/** What the mouse is over: a block at b, c, d or an entity g. */
public class HitResult {
    public enum Kind { BLOCK, ENTITY }

    public Kind a;
    public int b, c, d;
    public tn g;
}
