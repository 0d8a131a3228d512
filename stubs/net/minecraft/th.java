// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

/** A kind of matter an entity can be in. */
public class th {
    public static final th i = new th();
}
