/*
 * Glyph layout, atlas texture and drawing all hang off three settings: font, anti-aliasing and
 * fractional metrics. layout() measures all 256 glyphs with AWT metrics and computes their atlas
 * cells. bind() paints them into an image and uploads it once. The three setters call clear(), so
 * the next measure or draw rebuilds both the layout and the texture.
 */
package net;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import org.lwjgl.opengl.GL11;

/**
 * Draws text in an AWT font at half its size. The glyphs of the first 256 characters are drawn into one image, which
 * becomes a GL texture when text is first drawn; measuring needs no GL.
 */
public class CustomFontRenderer {

	/**
	 * The atlas width. A glyph that would run past it starts a new row.
	 */
	private static final int IMAGE_WIDTH = 512;

	private Font font;
	private boolean antiAlias;
	private boolean fractionalMetrics;
	private int[] charX;
	private int[] charY;
	private int[] charWidth;
	private int charHeight;
	private int ascent;
	private int imageHeight;
	/**
	 * -1 means no texture has been built since the last clear().
	 */
	private int textureId = -1;

	public CustomFontRenderer(Font font, boolean antiAlias, boolean fractionalMetrics) {
		this.font = font;
		this.antiAlias = antiAlias;
		this.fractionalMetrics = fractionalMetrics;
	}

	public void setFont(Font font) {
		this.font = font;
		clear();
	}

	public void setAntiAlias(boolean antiAlias) {
		this.antiAlias = antiAlias;
		clear();
	}

	public void setFractionalMetrics(boolean fractionalMetrics) {
		this.fractionalMetrics = fractionalMetrics;
		clear();
	}

	public float drawString(String text, double x, double y, int color) {
		// A colour whose top six bits are all zero gets full alpha. So 0xFFFFFF and 0x03FFFFFF
		// both become 0xFFFFFFFF and draw opaque.
		if ((color & 0xFC000000) == 0) {
			color |= 0xFF000000;
		}
		bind();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glColor4f((color >> 16 & 255) / 255F, (color >> 8 & 255) / 255F, (color & 255) / 255F, (color >> 24 & 255) / 255F);
		float left = (float) x;
		float top = (float) y;
		// Quads are half the atlas pixel size: a font 20 pixels high gives quads 10 units high.
		float bottom = top + charHeight / 2F;
		GL11.glBegin(GL11.GL_QUADS);
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// A section sign skips itself and the next character, neither drawn nor advancing x. A
			// trailing one simply ends the loop.
			if (c == '\u00a7') {
				i++;
			} else if (c < 256) {
				float right = left + charWidth[c] / 2F;
				// Texture coordinates are the glyph's pixel cell divided by the atlas size.
				float u1 = charX[c] / (float) IMAGE_WIDTH;
				float u2 = (charX[c] + charWidth[c]) / (float) IMAGE_WIDTH;
				float v1 = charY[c] / (float) imageHeight;
				float v2 = (charY[c] + charHeight) / (float) imageHeight;
				GL11.glTexCoord2f(u1, v1);
				GL11.glVertex2f(left, top);
				GL11.glTexCoord2f(u1, v2);
				GL11.glVertex2f(left, bottom);
				GL11.glTexCoord2f(u2, v2);
				GL11.glVertex2f(right, bottom);
				GL11.glTexCoord2f(u2, v1);
				GL11.glVertex2f(right, top);
				left = right;
			}
		}
		GL11.glEnd();
		// The returned x lies just past the last drawn glyph, so the next text can continue from
		// there.
		return left;
	}

	public float drawStringWithShadow(String text, double x, double y, int color) {
		// The shadow colour quarters each RGB channel and keeps the alpha. Masking off the low two
		// bits first stops the shift from bleeding between channels, so 0xFFFFFFFF becomes
		// 0xFF3F3F3F. The shadow is drawn one unit right and down, before the text itself.
		drawString(text, x + 1, y + 1, (color & 0xFCFCFC) >> 2 | color & 0xFF000000);
		return drawString(text, x, y, color);
	}

	public int getStringWidth(String text) {
		layout();
		int width = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\u00a7') {
				i++;
			} else if (c < 256) {
				width += charWidth[c];
			}
		}
		// Pixel widths are summed and then halved with integer division: glyphs 5 and 7 wide give
		// 6, a single 5-wide glyph gives 2.
		return width / 2;
	}

	public int getStringHeight(String text) {
		layout();
		// The text is ignored; the result is always the height of one line.
		return charHeight / 2;
	}

	private void clear() {
		if (textureId > 0) {
			GL11.glDeleteTextures(textureId);
		}
		textureId = -1;
		// A null charWidth is the marker that makes layout() rebuild.
		charWidth = null;
	}

	private Graphics2D createGraphics(BufferedImage image) {
		Graphics2D graphics = image.createGraphics();
		graphics.setFont(font);
		graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
				antiAlias ? RenderingHints.VALUE_TEXT_ANTIALIAS_ON : RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
		graphics.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,
				fractionalMetrics ? RenderingHints.VALUE_FRACTIONALMETRICS_ON : RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
		return graphics;
	}

	private void layout() {
		if (charWidth != null) {
			return;
		}
		// The 1x1 image exists only to obtain metrics under the same rendering hints that bind()
		// will paint with.
		Graphics2D graphics = createGraphics(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB));
		FontMetrics metrics = graphics.getFontMetrics();
		graphics.dispose();
		charX = new int[256];
		charY = new int[256];
		charWidth = new int[256];
		charHeight = metrics.getHeight();
		ascent = metrics.getAscent();
		int x = 0;
		int y = 0;
		for (int c = 0; c < 256; c++) {
			int width = metrics.charWidth((char) c);
			// Glyphs and rows are separated by 2 pixels. For example, x = 500 with a 15-wide glyph
			// gives 515 > 512, so the glyph moves to x = 0 on the next row.
			if (x + width > IMAGE_WIDTH) {
				x = 0;
				y += charHeight + 2;
			}
			charX[c] = x;
			charY[c] = y;
			charWidth[c] = width;
			x += width + 2;
		}
		// The height is at least 1, so the image can still be created and the v divisions stay
		// finite.
		imageHeight = Math.max(1, y + charHeight);
	}

	private void bind() {
		layout();
		// Glyphs are painted white so that glColor4f in drawString tints them to any colour.
		if (textureId == -1) {
			BufferedImage image = new BufferedImage(IMAGE_WIDTH, imageHeight, BufferedImage.TYPE_INT_ARGB);
			Graphics2D graphics = createGraphics(image);
			graphics.setColor(Color.WHITE);
			for (int c = 0; c < 256; c++) {
				// Drawing at charY + ascent puts the glyph's baseline so that its top lines up
				// with the top of its cell.
				graphics.drawString(String.valueOf((char) c), charX[c], charY[c] + ascent);
			}
			graphics.dispose();
			textureId = TextureUtil.uploadTexture(TextureUtil.generateTextureId(), image, GL11.GL_LINEAR, GL11.GL_CLAMP);
		}
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
	}
}
