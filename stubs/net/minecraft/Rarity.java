// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

/** What uy.w() returns. */
public class Rarity {
    public final nb rarityColor;

    public Rarity(nb rarityColor) {
        this.rarityColor = rarityColor;
    }
}
