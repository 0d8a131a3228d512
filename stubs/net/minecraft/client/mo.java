// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft.client;

/** Text lookup: the key, formatted with its arguments. */
public class mo {
    public static String a(String key, Object[] args) {
        return String.format(key, args);
    }
}
