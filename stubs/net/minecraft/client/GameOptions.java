// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft.client;

import org.lwjgl.input.Keyboard;

/** Options: key bindings Ic and Hc, brightness qd. */
public class GameOptions {
    public final eq Ic = new eq(Keyboard.KEY_LSHIFT);
    public final eq Hc = new eq(Keyboard.KEY_SPACE);
    public float qd;
}
