// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft.client;

import com.mojang.authlib.GameProfile;

import net.minecraft.World;
import net.minecraft.np;
import net.minecraft.tn;

/** A player body shown in the world that the game itself does not move. */
public class ns extends np {
    public ns(World world, GameProfile profile) {
        super(world, profile);
    }

    /** Takes the position and angles of another entity. */
    public void a(tn other, boolean unused) {
        i = other.i;
        j = other.j;
        k = other.k;
        b(other.l, other.m, other.n, other.r, other.s_2);
    }
}
