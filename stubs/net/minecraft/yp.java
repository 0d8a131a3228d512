// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

/** Another hostile creature. */
public class yp extends zn {
}
