// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

public class eeb {
    /** The text without its formatting codes (see nb). */
    public static String a(String text) {
        return text == null ? null : text.replaceAll("\u00a7.", "");
    }
}
