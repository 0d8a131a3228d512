// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

/** A 16 x 16 column of the world; keeps the biome of each place. */
public class Chunk {
    public final Biome[] biomes = new Biome[256];

    public Biome a(int x, int z, Biome fallback) {
        Biome b = biomes[(z & 15) * 16 + (x & 15)];
        return b != null ? b : fallback;
    }
}
