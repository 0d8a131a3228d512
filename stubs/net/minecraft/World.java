// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The world: entities b, block entities d, blocks by position, biomes by chunk. */
public class World {
    public final List<tn> b = new ArrayList<>();
    public final List<BlockEntity> d = new ArrayList<>();
    public Biome biome = new Biome("");
    private final Map<String, cc> blocks = new HashMap<>();
    private final Map<String, Chunk> chunks = new HashMap<>();

    public cc a(int x, int y, int z) {
        return blocks.getOrDefault(x + "," + y + "," + z, ou.pb);
    }

    public void setBlock(int x, int y, int z, cc block) {
        blocks.put(x + "," + y + "," + z, block);
    }

    public BlockEntity b(int x, int y, int z) {
        for (BlockEntity e : d) {
            if (e.e == x && e.f == y && e.g == z) {
                return e;
            }
        }
        return null;
    }

    /** Adds an entity under an id, replacing the one that had it. */
    public void a(int id, tn entity) {
        b(id);
        entity.id = id;
        entity.world = this;
        b.add(entity);
    }

    public void b(int id) {
        b.removeIf(e -> e.id == id);
    }

    public Chunk d(int x, int z) {
        return chunks.computeIfAbsent((x >> 4) + "," + (z >> 4), k -> new Chunk());
    }

    /** The biome of places that have none of their own. */
    public Biome c() {
        return biome;
    }
}
