/*
 * Three sliders over 0 to 255 start at the current colour's channels. On every mouse release their
 * rounded values, with alpha fixed at 167, make a new colour, which is stored only if it differs
 * from the current one.
 */
package net;

import java.awt.Color;

import net.minecraft.client.cd;
import net.minecraft.client.mc;

/** The overlay colour: a slider for each of red, green and blue, and a reset. */
public class ColorOptionsScreen extends cd {
	private final ClientOptionsScreen parentScreen;
	private SliderButton red;
	private SliderButton green;
	private SliderButton blue;

	public ColorOptionsScreen(ClientOptionsScreen parent) {
		parentScreen = parent;
	}

	@Override
	public void c() {
		Color color = ClientSettings.getOverlayColor();
		int x = i / 2 - 75;
		k_2.add(red = new SliderButton(1, x, j_2 / 6 + 24, "", "", 0.0f, color.getRed(), 255.0f));
		k_2.add(green = new SliderButton(2, x, j_2 / 6 + 48, "", "", 0.0f, color.getGreen(), 255.0f));
		k_2.add(blue = new SliderButton(3, x, j_2 / 6 + 72, "", "", 0.0f, color.getBlue(), 255.0f));
		k_2.add(new mc(4, x, j_2 / 6 + 96, 150, 20, ""));
		k_2.add(new mc(0, i / 2 - 100, j_2 / 6 + 168, ""));
	}

	@Override
	protected void a(mc button) {
		if (button.m == 4) {
			ClientSettings.resetOverlayColor();
			h_2.a(this);
		} else if (button.m == 0) {
			h_2.a(parentScreen);
		}
	}

	// a slider is let go: the colour takes its values
	@Override
	protected void b(int mouseX, int mouseY, int button) {
		super.b(mouseX, mouseY, button);
		// Math.round takes each float to the nearest int, so 127.6 becomes 128; because alpha is
		// always 167, a stored colour with another alpha counts as different.
		Color color = new Color(Math.round(red.getSliderValue()), Math.round(green.getSliderValue()), Math.round(blue.getSliderValue()), 167);
		if (!color.equals(ClientSettings.getOverlayColor())) {
			ClientSettings.setOverlayColor(color);
		}
	}

	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {
		i();
		super.a(mouseX, mouseY, partialTicks);
		// The swatch spans i / 2 + 80 to + 100 across and j_2 / 6 + 24 to + 88 down, level with
		// the three sliders.
		GlStateHelper.drawRect(i / 2 + 80, j_2 / 6 + 24, i / 2 + 100, j_2 / 6 + 88, ClientSettings.getOverlayColor().getRGB());
	}
}
