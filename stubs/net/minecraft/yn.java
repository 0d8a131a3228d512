// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

/** An entity that tracers draw. */
public class yn extends tn {
    public boolean D;
}
