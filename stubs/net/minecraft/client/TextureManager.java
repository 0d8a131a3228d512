// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.zdb;

import org.lwjgl.opengl.GL11;

/** Binds textures; only textures registered here (wm) have an image. */
public class TextureManager {
    private final Map<String, wm> textures = new HashMap<>();

    public zdb a(String name, wm texture) {
        textures.put(name, texture);
        return new zdb(name);
    }

    public void a(zdb location) {
        wm texture = textures.get(location.path);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture == null ? 0 : texture.id());
    }
}
