// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

/** Packet: a chat line received. */
public class i2 {
    private final cdb text;

    public i2(cdb text) {
        this.text = text;
    }

    public cdb c() {
        return text;
    }

    @Override
    public String toString() {
        return "chat " + text.d();
    }
}
