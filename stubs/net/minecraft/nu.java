// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

/** Hover action of chat text. */
public class nu {
    private final z action;
    private final cdb value;

    public nu(z action, cdb value) {
        this.action = action;
        this.value = value;
    }

    @Override
    public String toString() {
        return action + " " + value.d();
    }
}
