// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

public class Biome {
    public String hb;

    public Biome(String name) {
        hb = name;
    }
}
