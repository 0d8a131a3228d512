// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft.client;

/** The player controller; i() is a state the host sets. */
public class Controller {
    public boolean i;

    public boolean i() {
        return i;
    }
}
