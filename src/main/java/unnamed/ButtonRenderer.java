/*
 * Draws boxed buttons and a gradient background for the renderer base class using OpenGL
 * immediate-mode quads. The overridden drawRect hands each button to drawBorderedBox, which layers
 * an outline, an outer and an inner vertical gradient, and a hover shade, choosing colours from
 * the selected, hovered and pressed flags. The static renderCount and the flag tn.wb link the two
 * overrides: drawGradient counts calls while tn.wb is set, and drawRect toggles tn.wb while that
 * count is nonzero. getName returns a string built once in the static block.
 */
package unnamed;

import net.BaseRenderer;
import net.GlStateHelper;
import net.NamedWidget;
import net.minecraft.tn;

import org.lwjgl.opengl.GL11;

public class ButtonRenderer extends BaseRenderer {

	private static final String name;
	
	static {
		// decode block
		String str1 = "";

		// The xor runs on this copy of the literal's chars; the five keys repeat, so index 7 takes
		// the case 2 key.
		char[] charBuf = str1.toCharArray();
		int count2 = charBuf.length;
		int pos2 = 0;

		// every char is xored with a key chosen by its position
		if (pos2 < count2) do {
			char key;
			switch (pos2 % 5) {
			case 0:
				key = 6;
				break;
			case 1:
				key = 28;
				break;
			case 2:
				key = 40;
				break;
			case 3:
				key = 30;
				break;
			default:
				key = 22;
			}

			charBuf[pos2] = (char) (charBuf[pos2] ^ key);
			pos2++;
		} while (pos2 < count2);

		name = new String(charBuf).intern();
	}
	
	
	
	/**
	 * Public and static, so it is shared across instances and open to outside code; only
	 * drawGradient raises it, and drawRect only reads it.
	 */
	public static int renderCount = 0;

	@Override
	public String getName() {
		return ButtonRenderer.name;
	}

	/**
	 * Unpacks each ARGB int by shifting out a byte and scaling it to 0..1, so 0xFF336699 gives
	 * alpha 1.0 and red 51/255 = 0.2. Both top vertices get topColor and both bottom vertices
	 * bottomColor, and smooth shading blends between them. Afterwards it switches texture and
	 * alpha test on and blend off instead of restoring earlier state, and leaves smooth shading
	 * on.
	 */
	private void gradient(float left, float top, float right, float bottom, int topColor, int bottomColor) {
		float topAlpha = (float)(topColor >> 24 & 0xFF) / 255.0F;
		float topRed = (float)(topColor >> 16 & 0xFF) / 255.0F;
		float topGreen = (float)(topColor >> 8 & 0xFF) / 255.0F;
		float topBlue = (float)(topColor & 0xFF) / 255.0F;
		float bottomAlpha = (float)(bottomColor >> 24 & 0xFF) / 255.0F;
		float bottomRed = (float)(bottomColor >> 16 & 0xFF) / 255.0F;
		float bottomGreen = (float)(bottomColor >> 8 & 0xFF) / 255.0F;
		float bottomBlue = (float)(bottomColor & 0xFF) / 255.0F;
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glShadeModel(GL11.GL_SMOOTH);
		GL11.glPushMatrix();
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glColor4f(topRed, topGreen, topBlue, topAlpha);
		GL11.glVertex2d(right, top);
		GL11.glVertex2d(left, top);
		GL11.glColor4f(bottomRed, bottomGreen, bottomBlue, bottomAlpha);
		GL11.glVertex2d(left, bottom);
		GL11.glVertex2d(right, bottom);
		GL11.glEnd();
		GL11.glPopMatrix();
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	/**
	 * Flat-colour form of gradient: one unpacked colour for all four vertices, and texturing
	 * turned back on, with blending and line smoothing off, at the end.
	 */
	private void drawRect(float left, float top, float right, float bottom, int color) {
		float alpha = (float)(color >> 24 & 0xFF) / 255.0F;
		float red = (float)(color >> 16 & 0xFF) / 255.0F;
		float green = (float)(color >> 8 & 0xFF) / 255.0F;
		float blue = (float)(color & 0xFF) / 255.0F;
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glEnable(GL11.GL_LINE_SMOOTH);
		GL11.glPushMatrix();
		GL11.glColor4f(red, green, blue, alpha);
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glVertex2d(right, top);
		GL11.glVertex2d(left, top);
		GL11.glVertex2d(left, bottom);
		GL11.glVertex2d(right, bottom);
		GL11.glEnd();
		GL11.glPopMatrix();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_LINE_SMOOTH);
	}

	/**
	 * Pressing a hovered button swaps the top and bottom colours of both gradients, and for an
	 * unselected button also the two outline colours. A selected outline uses one colour at both
	 * ends. Pressed without hover is drawn as not pressed.
	 */
	private void drawBorderedBox(float left, float top, float right, float bottom, boolean selected, boolean hovered, boolean pressed) {
		int borderStart = pressed && hovered ? selected ? -16443618 : -7105645 : selected ? -16443618 : -10724260;
		int borderEnd = pressed && hovered ? selected ? -16443618 : -10724260 : selected ? -16443618 : -7105645;
		int outerBottom = pressed && hovered ? selected ? -16750701 : -13421773 : selected ? -16760740 : -14935012;
		int outerTop = pressed && hovered ? selected ? -16760740 : -14935012 : selected ? -16750701 : -13421773;
		int innerBottom = pressed && hovered ? selected ? -16755592 : -14277082 : selected ? -16761770 : -14540254;
		int innerTop = pressed && hovered ? selected ? -16761770 : -14540254 : selected ? -16755592 : -14277082;
		// Layers are drawn outline, full outer gradient, then inner gradient inset 0.5 on each
		// side, each on top of the last where they overlap.
		GlStateHelper.drawRectOutline(left, top, right, bottom, 0.5F, borderStart, borderEnd);
		this.gradient(left, top, right, bottom, outerTop, outerBottom);
		this.gradient(left + 0.5F, top + 0.5F, right - 0.5F, bottom - 0.5F, innerTop, innerBottom);
		if (hovered) {
			// 520093696 is 0x1F000000, which unpacks to black at alpha 31/255, about 0.12, shading
			// the inner area while hovered.
			this.drawRect(left + 0.5F, top + 0.5F, right - 0.5F, bottom - 0.5F, 520093696);
		}

	}

	// same box in translucent colours; not called here
	private void drawButtonBox(float left, float top, float right, float bottom, boolean selected, boolean hovered, boolean pressed, boolean ignored) {
		// Colours follow the same pressed-while-hovered and selected rules as drawBorderedBox; the
		// last parameter is not read.
		int borderStart = pressed && hovered ? selected ? 1325733662 : 1335071635 : selected ? 1325733662 : 1331453020;
		int borderEnd = pressed && hovered ? selected ? 1325733662 : 1331453020 : selected ? 1325733662 : 1335071635;
		int outerBottom = pressed && hovered ? selected ? 1325426579 : 1328755507 : selected ? 1325416540 : 1327242268;
		int outerTop = pressed && hovered ? selected ? 1325416540 : 1327242268 : selected ? 1325426579 : 1328755507;
		int innerBottom = pressed && hovered ? selected ? 1325421688 : 1327900198 : selected ? 1325415510 : 1327637026;
		int innerTop = pressed && hovered ? selected ? 1325415510 : 1327637026 : selected ? 1325421688 : 1327900198;
		GlStateHelper.drawRectOutline(left, top, right, bottom, 0.5F, borderStart, borderEnd);
		this.gradient(left, top, right, bottom, outerTop, outerBottom);
		this.gradient(left + 0.5F, top + 0.5F, right - 0.5F, bottom - 0.5F, innerTop, innerBottom);
		if (hovered) {
			this.drawRect(left + 0.5F, top + 0.5F, right - 0.5F, bottom - 0.5F, 520093696);
		}

	}

	/**
	 * Returns 0xFFFFFF whatever widget is passed.
	 */
	@Override
	protected int getColor(NamedWidget widget) {
		return 16777215;
	}

	@Override
	protected int getTextColor() {
		return 16777215;
	}

	/**
	 * renderCount is read once on entry; while it is nonzero, every call flips tn.wb after drawing
	 * the box.
	 */
	@Override
	protected void drawRect(float left, float top, float right, float bottom, boolean selected, boolean hovered, boolean pressed) {
		int count = renderCount;
		
		this.drawBorderedBox(left, top, right, bottom, selected, hovered, pressed);
		if (count != 0) {
			tn.wb = true ^ tn.wb;
		}

	}

	/**
	 * Fixed two-colour background that ignores the mouse position; renderCount grows by one only
	 * if tn.wb is set at that moment.
	 */
	@Override
	protected void drawGradient(float left, float top, float right, float bottom, float mouseX, float mouseY) {
		gradient(left, top, right, bottom, -14277082, -13421514);
		if (tn.wb) {
			++renderCount;
		}

	}

}
