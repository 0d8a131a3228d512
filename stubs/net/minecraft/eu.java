// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

/** An animal. */
public class eu extends zn {
}
