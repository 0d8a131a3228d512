// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

/** A sign: m its lines. */
public class xbb extends BlockEntity {
    public String[] m = {"", "", "", ""};
    public int changes;
    public boolean editable;

    public void g() {
        changes++;
    }

    public void a(boolean editable) {
        this.editable = editable;
    }
}
