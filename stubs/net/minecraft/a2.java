// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

/** Packet: new lines for the sign at a position. */
public class a2 {
    private final int x, y, z;
    private final String[] lines;

    public a2(int x, int y, int z, String[] lines) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.lines = lines;
    }

    @Override
    public String toString() {
        return "sign " + x + "," + y + "," + z + " " + String.join("|", lines);
    }
}
