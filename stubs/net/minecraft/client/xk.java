// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft.client;

import net.minecraft.uy;

/** Draws item stacks; the stand-in has no item images and only keeps the last stack drawn. */
public class xk {
    public uy last;

    public void a(FontRenderer font, TextureManager textures, uy stack, int x, int y) {
        last = stack;
    }

    public void c(FontRenderer font, TextureManager textures, uy stack, int x, int y) {
    }
}
