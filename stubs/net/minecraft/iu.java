// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

/** A villager. */
public class iu extends zn {
}
