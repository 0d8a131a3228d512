// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

/** The name of a texture. */
public class zdb {
    public final String path;

    public zdb(String path) {
        this.path = path;
    }
}
