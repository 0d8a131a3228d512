// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft.client;

import java.nio.ByteBuffer;

import org.lwjgl.opengl.GL11;

/** A texture of a given size, made in GL when first bound. */
public class wm {
    private final int width, height;
    private int id;

    public wm(int width, int height) {
        this.width = width;
        this.height = height;
    }

    int id() {
        if (id == 0) {
            id = GL11.glGenTextures();
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
            GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, (ByteBuffer) null);
        }
        return id;
    }
}
