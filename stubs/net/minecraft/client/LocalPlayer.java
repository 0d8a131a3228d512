// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft.client;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.World;
import net.minecraft.ccb;
import net.minecraft.np;
import net.minecraft.th;
import net.minecraft.tn;

/** The player this game is played as (v.u). Fields and flags are plain state the host and modules set. */
public class LocalPlayer extends np {
    public double p;
    public boolean R, w, x_2, E, eb, b;
    public float oc, Ad, zd;
    public int K, Ub;
    public ccb v_2 = new ccb();
    public th inside;
    public final Abilities ed = new Abilities();
    public final Input vd = new Input();
    private final Stats stats = new Stats();

    public LocalPlayer(World world, GameProfile profile) {
        super(world, profile);
    }

    public void Ub() {
        Ub++;
    }

    public boolean E() {
        return E;
    }

    public boolean eb() {
        return eb;
    }

    public boolean a(th kind) {
        return inside == kind;
    }

    public void b(boolean state) {
        b = state;
    }

    public Stats Fc() {
        return stats;
    }

    public UUID sb() {
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
    }

    /** The connection this player chats through. */
    public NetHandler uc() {
        return v.L().G();
    }

    /** Says a chat line to the server. */
    public void b(String line) {
        uc().a(line);
    }

    public float a(tn other) {
        double dx = l - other.l, dy = m - other.m, dz = n - other.n;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
