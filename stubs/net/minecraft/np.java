// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

import com.mojang.authlib.GameProfile;

/** A player. */
public class np extends zn {
    public final Inventory Gc = new Inventory();
    public float Yb;

    public np(World world, GameProfile profile) {
        this.world = world;
        this.name = profile.getName();
    }
}
