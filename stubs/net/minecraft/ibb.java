// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

/** A chest: j its block kind, o, p, q, r the chests joined to it. */
public class ibb extends BlockEntity {
    public cc j;
    public ibb o, p, q, r;
}
