/*
 * Loads a classpath image on first use and keeps its GL texture id, with 0 meaning no texture.
 * bindTexture performs this lazy load and binds only when an id exists. drawTexture first binds,
 * then draws a quad that maps the whole image onto the given rectangle.
 */
package net;

import java.awt.image.BufferedImage;
import java.io.InputStream;

import javax.imageio.ImageIO;

import org.lwjgl.opengl.GL11;

/** A texture from the client's resources, by name, loaded when it is first bound or drawn; a missing or blank one draws nothing. */
public class TextureHolder {

	private final String name;
	private boolean loaded;
	private int textureId;

	public TextureHolder(String name) {
		this.name = name;
	}

	public boolean bindTexture() {
		if (!loaded) {
			// Marked before loading, so a failed load is not retried on every frame; the id stays
			// 0 and nothing is bound.
			loaded = true;
			textureId = load();
		}
		if (textureId != 0) {
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
		}
		return textureId != 0;
	}

	public void drawTexture(float x, float y, float width, float height) {
		if (!bindTexture()) {
			return;
		}
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glTexCoord2f(0, 0);
		GL11.glVertex2f(x, y);
		GL11.glTexCoord2f(0, 1);
		GL11.glVertex2f(x, y + height);
		GL11.glTexCoord2f(1, 1);
		GL11.glVertex2f(x + width, y + height);
		GL11.glTexCoord2f(1, 0);
		GL11.glVertex2f(x + width, y);
		GL11.glEnd();
	}

	private int load() {
		if (name == null || name.isEmpty()) {
			return 0;
		}
		// The name resolves relative to this class's package unless it begins with a slash; read
		// and upload errors are printed and give 0.
		try (InputStream in = TextureHolder.class.getResourceAsStream(name)) {
			BufferedImage image = in == null ? null : ImageIO.read(in);
			if (image != null) {
				return TextureUtil.uploadTexture(TextureUtil.generateTextureId(), image, GL11.GL_LINEAR, GL11.GL_CLAMP);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}
}
