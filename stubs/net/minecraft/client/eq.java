// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

/** A key binding: key code j(), pressed d(); a(key, state) presses or releases every binding of a key. */
public class eq {
    private static final List<eq> all = new ArrayList<>();
    private final int key;
    private boolean pressed;

    public eq(int key) {
        this.key = key;
        all.add(this);
    }

    public int j() {
        return key;
    }

    public boolean d() {
        return pressed;
    }

    public static void a(int key, boolean pressed) {
        for (eq e : all) {
            if (e.key == key) {
                e.pressed = pressed;
            }
        }
    }
}
