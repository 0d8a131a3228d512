// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

/** A block kind whose position holds a block entity with an owner (ybb). */
public class ee extends cc {
    public ee(int id, String name) {
        super(id, name);
    }
}
