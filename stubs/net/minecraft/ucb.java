// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

public class ucb {
    /** Direction names, indexed by quarter turn. */
    public static final String[] c = {"SOUTH", "WEST", "NORTH", "EAST"};
}
