// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

/** Click action of chat text. */
public class mu {
    private final y action;
    private final String value;

    public mu(y action, String value) {
        this.action = action;
        this.value = value;
    }

    @Override
    public String toString() {
        return action + " " + value;
    }
}
