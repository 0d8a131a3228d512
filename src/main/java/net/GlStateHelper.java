package net;

import java.awt.Color;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

/** GL drawing helpers of the click GUI and the overlays, and the mouse in GUI coordinates. */
public final class GlStateHelper {

	private GlStateHelper() {
	}

	/** Sets the GL colour. */
	public static void apply(Color color) {
		GL11.glColor4f(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, color.getAlpha() / 255.0F);
	}

	/** @return the colour lighter while hovered, darker while also pressed */
	public static Color colorState(Color color, boolean hovered, boolean pressed) {
		if (!hovered) {
			return color;
		}
		return pressed ? color.darker() : color.brighter();
	}

	/** Fills the rectangle in the current colour. */
	public static void drawRect(double x1, double y1, double x2, double y2) {
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glVertex2d(x2, y1);
		GL11.glVertex2d(x1, y1);
		GL11.glVertex2d(x1, y2);
		GL11.glVertex2d(x2, y2);
		GL11.glEnd();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_BLEND);
	}

	/** Fills the rectangle in an ARGB colour. */
	public static void drawRect(double x1, double y1, double x2, double y2, int color) {
		apply(new Color(color, true));
		drawRect(x1, y1, x2, y2);
	}

	/** Fills the rectangle with the inside colour and draws its border, lineWidth wide, in the border colour. */
	public static void drawRectOutline(double x1, double y1, double x2, double y2, float lineWidth, int inside, int border) {
		drawRect(x1, y1, x2, y2, inside);
		drawRect(x1, y1, x2, y1 + lineWidth, border);
		drawRect(x1, y2 - lineWidth, x2, y2, border);
		drawRect(x1, y1 + lineWidth, x1 + lineWidth, y2 - lineWidth, border);
		drawRect(x2 - lineWidth, y1 + lineWidth, x2, y2 - lineWidth, border);
	}

	/** @return the mouse X, counted from the display's left */
	public static int getMouseX() {
		return Mouse.getX();
	}

	/** @return the mouse Y, counted from the display's top */
	public static int getMouseY() {
		return Display.getHeight() - Mouse.getY() - 1;
	}
}
