// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft.client;

import org.lwjgl.input.Keyboard;

/** A game screen opened from a menu; Escape goes back to the menu. */
public class sd extends cd {
    private final cd parent;

    public sd(cd parent) {
        this.parent = parent;
    }

    @Override
    protected void a(char c, int key) {
        if (key == Keyboard.KEY_ESCAPE) {
            h_2.a(parent);
        }
    }
}
