// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

/** A block kind. */
public class cc {
    private final int id;
    private final String name;

    public cc(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public static int a(cc block) {
        return block.id;
    }

    public String B() {
        return name;
    }

    /** The data value at a position; the stand-in world keeps none. */
    public int h(World world, int x, int y, int z) {
        return 0;
    }
}
