// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

/** A creature with health f() and a held item Pb(). */
public class zn extends yn {
    public float health;
    public uy held;

    public float f() {
        return health;
    }

    public uy Pb() {
        return held;
    }
}
