// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

/** Packet: an action on an entity, named by its id. */
public class k1 {
    private final int target;
    private final kb action;

    public k1(tn target, kb action) {
        this.target = target.n();
        this.action = action;
    }

    /** The target entity in the given world, or null. */
    public tn a(World world) {
        for (tn e : world.b) {
            if (e.n() == target) {
                return e;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return action + " entity " + target;
    }
}
