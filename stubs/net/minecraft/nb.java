// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

/** Text formatting, written into chat text as a two-character code. */
public enum nb {
    GOLD, GRAY, GREEN, RED, DARK_GREEN, ITALIC, BOLD, RESET;

    @Override
    public String toString() {
        return "\u00a7" + Character.forDigit(ordinal(), 36);
    }
}
