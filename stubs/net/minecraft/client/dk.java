// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft.client;

import org.lwjgl.opengl.GL14;

public class dk {
    public static void c(int src, int dst, int srcAlpha, int dstAlpha) {
        GL14.glBlendFuncSeparate(src, dst, srcAlpha, dstAlpha);
    }
}
