// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft.client;

import org.lwjgl.input.Keyboard;

/** A text field: keeps and edits its text while focused. */
public class jf extends lc {
    private final FontRenderer font;
    private final int x, y, w, h;
    private String text = "";
    private boolean focused;
    private int ticks;

    public jf(FontRenderer font, int x, int y, int w, int h) {
        this.font = font;
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }

    public void b(boolean focused) {
        this.focused = focused;
    }

    public boolean j() {
        return focused;
    }

    public void a(String text) {
        this.text = text;
    }

    public String b() {
        return text;
    }

    /** Once a tick (cursor blink). */
    public void a() {
        ticks++;
    }

    /** Typing appends printable characters; backspace deletes the last one. */
    public void a(char c, int key) {
        if (!focused) {
            return;
        }
        if (key == Keyboard.KEY_BACK) {
            if (!text.isEmpty()) {
                text = text.substring(0, text.length() - 1);
            }
        } else if (c >= 32 && c != 127) {
            text += c;
        }
    }

    /** A click focuses the field if it is inside. */
    public void a(int mx, int my, int button) {
        focused = mx >= x && mx < x + w && my >= y && my < y + h;
    }

    public void f() {
        a(x - 1, y - 1, x + w + 1, y + h + 1, 0xFFA0A0A0);
        a(x, y, x + w, y + h, 0xFF000000);
        font.a(text + (focused && ticks / 6 % 2 == 0 ? "_" : ""), x + 4, y + (h - 8) / 2, 0xE0E0E0);
    }
}
