/*
 * Draws into the test GL context and reads pixels back to check two shapes and a texture upload.
 * Before each test the viewport covers the display, both matrices are reset to identity so -1..1
 * spans the screen, texturing, depth test and culling are off, the draw colour is white and the
 * colour buffer is cleared to black. Any nonzero pixel read back therefore comes from the test's
 * own drawing.
 */
package net;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;

import net.minecraft.ccb;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

class GlUtilitiesTest {

	@BeforeEach
	void clearScreen() {
		TestGL.ensureContext();
		GL11.glViewport(0, 0, Display.getWidth(), Display.getHeight());
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glColor4f(1, 1, 1, 1);
		GL11.glClearColor(0, 0, 0, 1);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
	}

	// the box's quads fill the middle of the screen, not its corner
	@Test
	void configScreenUploadsAndDrawsTheBox() {
		// A cube from -0.5 to 0.5 on each axis, centred on the origin.
		new BoxShape(ccb.a(-0.5, -0.5, -0.5, 0.5, 0.5, 0.5)).render();
		assertTrue(lit(0.0f, 0.0f));
		assertFalse(lit(-0.9f, -0.9f));
	}

	// a line loop of radius 0.5 passes its top and right, and leaves the centre dark
	@Test
	void circleShapeUploadsAndDrawsTheLoop() {
		new CircleShape(1.0f, 8.0f).renderLoop();
		assertTrue(lit(0.0f, 0.5f));
		assertTrue(lit(0.5f, 0.0f));
		assertFalse(lit(0.0f, 0.0f));
	}

	@Test
	void textureUploadKeepsThePixels() {
		BufferedImage image = new BufferedImage(2, 1, BufferedImage.TYPE_INT_ARGB);
		image.setRGB(0, 0, 0x80ff0000);
		image.setRGB(1, 0, 0xff00ff00);
		// Nearest filtering and clamping; the RGBA read-back must match the ARGB ints, so
		// 0x80ff0000 gives bytes 255, 0, 0, 128 and 0xff00ff00 gives 0, 255, 0, 255.
		int id = TextureUtil.uploadTexture(TextureUtil.generateTextureId(), image, GL11.GL_NEAREST, GL11.GL_CLAMP);
		ByteBuffer pixels = BufferUtils.createByteBuffer(8);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
		GL11.glGetTexImage(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
		byte[] bytes = new byte[8];
		pixels.get(bytes);
		assertArrayEquals(new byte[] {(byte) 255, 0, 0, (byte) 128, 0, (byte) 255, 0, (byte) 255}, bytes);
	}

	// whether any pixel of the 5x5 square around a point (in -1..1 screen units) is drawn
	private static boolean lit(float x, float y) {
		// Maps -1..1 to pixels and steps back 2 so the 5x5 square is centred: x 0 on an 800-wide
		// display gives px 398.
		int px = Math.round((x + 1) / 2 * Display.getWidth()) - 2;
		int py = Math.round((y + 1) / 2 * Display.getHeight()) - 2;
		ByteBuffer pixels = BufferUtils.createByteBuffer(5 * 5 * 3);
		// 25 pixels of three RGB bytes each fill the 75-byte buffer.
		GL11.glReadPixels(px, py, 5, 5, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, pixels);
		while (pixels.hasRemaining()) {
			if (pixels.get() != 0) {
				return true;
			}
		}
		return false;
	}
}
