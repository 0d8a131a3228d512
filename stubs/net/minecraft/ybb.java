// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

import com.mojang.authlib.GameProfile;

/** A block entity with an owner. */
public class ybb extends BlockEntity {
    public GameProfile owner;

    public GameProfile a() {
        return owner;
    }
}
