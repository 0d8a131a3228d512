// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

/** A hostile creature. */
public class sp extends zn {
}
