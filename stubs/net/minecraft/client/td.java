// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft.client;

import org.lwjgl.input.Keyboard;

/** The game options screen opened from a menu; Escape goes back to the menu. */
public class td extends cd {
    private final cd parent;
    private final GameOptions options;

    public td(cd parent, GameOptions options) {
        this.parent = parent;
        this.options = options;
    }

    @Override
    protected void a(char c, int key) {
        if (key == Keyboard.KEY_ESCAPE) {
            h_2.a(parent);
        }
    }
}
