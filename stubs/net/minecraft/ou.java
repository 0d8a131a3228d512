// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

/** The block kinds the project names. */
public class ou {
    public static final cc pb = new cc(0, "empty");
    public static final cc Rc = new cc(1, "marked chest");
    public static final cc c = new cc(2, "slot selected");
    public static final cc d = new cc(3, "slot");
}
