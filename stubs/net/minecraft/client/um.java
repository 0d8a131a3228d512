// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft.client;

/** Where the world is drawn from (camera position). */
public class um {
    public static double d, e, f;
}
