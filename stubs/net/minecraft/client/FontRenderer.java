// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.eeb;

/** Measures text at 6 pixels a character, line height c; keeps the last strings it was asked to draw. */
public class FontRenderer {
    public int c = 9;
    public final List<String> drawn = new ArrayList<>();
    /** x, y and colour of each string in drawn. */
    public final List<int[]> places = new ArrayList<>();

    public int a(String text, int x, int y, int color) {
        drawn.add(text);
        places.add(new int[] {x, y, color});
        if (drawn.size() > 256) {
            drawn.remove(0);
            places.remove(0);
        }
        return x + b(text);
    }

    public int b(String text, int x, int y, int color) {
        return a(text, x, y, color);
    }

    public int b(String text) {
        return text == null ? 0 : eeb.a(text).length() * 6;
    }
}
