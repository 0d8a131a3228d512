// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft.client;

/** The signed-in user: b the name. */
public class Session {
    public String b = "";

    public String c() {
        return b;
    }
}
