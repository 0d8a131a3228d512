// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;

/** A screen: game h_2, size i x j_2, buttons k_2, font n. v.a(screen) shows it and calls c(). */
public class cd extends lc {
    public static String clipboard;
    public v h_2;
    public int i, j_2;
    public final List<mc> k_2 = new ArrayList<>();
    public FontRenderer n;
    private mc pressed;

    /** Puts text on the clipboard. */
    public static void d(String text) {
        clipboard = text;
    }

    /** Sets the screen up (buttons). */
    public void c() {
    }

    /** A button was pressed. */
    protected void a(mc button) {
    }

    /** Once a tick. */
    public void g() {
    }

    /** Draws the buttons. */
    public void a(int mx, int my, float partialTicks) {
        for (mc b : k_2) {
            b.a(h_2, mx, my);
        }
    }

    /** A key: Escape closes the screen. */
    protected void a(char c, int key) {
        if (key == Keyboard.KEY_ESCAPE) {
            h_2.a((cd) null);
        }
    }

    /** A mouse press: the left button presses the button under the mouse. */
    protected void a(int mx, int my, int button) {
        if (button != 0) {
            return;
        }
        for (mc b : new ArrayList<>(k_2)) {
            if (b.c(h_2, mx, my)) {
                pressed = b;
                a(b);
                return;
            }
        }
    }

    /** A mouse release: tells the pressed button. */
    protected void b(int mx, int my, int button) {
        if (pressed != null && button == 0) {
            pressed.a(mx, my);
            pressed = null;
        }
    }

    /** Darkens the background. */
    public void i() {
        a(0, 0, i, j_2, 0xC0101010);
    }

    /** The screen is closed. */
    public void h() {
    }

    /** Whether the game pauses while it is shown. */
    public boolean j() {
        return true;
    }
}
