// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

/** An item stack of one block kind. */
public class uy {
    private final cc block;
    public c0 tag;
    public Rarity rarity = new Rarity(nb.RESET);

    public uy(cc block) {
        this.block = block;
    }

    public String s() {
        return block.B();
    }

    public c0 a() {
        return tag;
    }

    /** Writes this stack into the given tag. */
    public void b(c0 out) {
        out.put("id", cc.a(block));
        if (tag != null) {
            out.put("tag", tag);
        }
    }

    public Rarity w() {
        return rarity;
    }
}
