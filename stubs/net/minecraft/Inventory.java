// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

/** A player's items: a the main slots, b the worn ones. */
public class Inventory {
    public uy[] a = new uy[36];
    public uy[] b = new uy[4];
}
