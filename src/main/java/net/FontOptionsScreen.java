/*
 * A settings screen with a font-name field, a size slider and two toggle buttons. The toggles flip
 * a ClientSettings flag and pass the new value straight to the shared font renderer. The done
 * button (id 0) builds a plain font from the trimmed name and the rounded slider value, then gives
 * parentScreen to h_2.a. Keyboard and mouse input go both to the screen and to the name field.
 */
package net;

import java.awt.Font;

import net.minecraft.client.cd;
import net.minecraft.client.jf;
import net.minecraft.client.mc;

import org.lwjgl.input.Keyboard;

/** The client's font: its name and size, anti-aliasing and fractional metrics. */
public class FontOptionsScreen extends cd {
	private final ClientOptionsScreen parentScreen;
	private jf nameField;
	private SliderButton sizeSlider;

	public FontOptionsScreen(ClientOptionsScreen parent) {
		parentScreen = parent;
	}

	@Override
	public void c() {
		// Key repeat is turned on for typing in the field and turned off again in h().
		Keyboard.enableRepeatEvents(true);
		// x centres a column 150 units wide.
		int x = i / 2 - 75;
		nameField = new jf(h_2.A, x, j_2 / 6 + 24, 150, 20);
		nameField.b(true);
		k_2.add(sizeSlider = new SliderButton(1, x, j_2 / 6 + 48, "", "", 8.0f, 18.0f, 36.0f));
		k_2.add(new mc(2, x, j_2 / 6 + 72, 150, 20, "" + onOff(ClientSettings.isDisplayHud())));
		k_2.add(new mc(3, x, j_2 / 6 + 96, 150, 20, "" + onOff(ClientSettings.isRenderShadow())));
		k_2.add(new mc(0, i / 2 - 100, j_2 / 6 + 168, ""));
	}

	private static String onOff(boolean flag) {
		return flag ? "" : "";
	}

	@Override
	protected void a(mc button) {
		switch (button.m) {
		case 2:
			// The display-HUD flag is what drives the renderer's anti-aliasing. The label is
			// rebuilt from the new value.
			ClientSettings.setDisplayHud(!ClientSettings.isDisplayHud());
			ClientSettings.getFontRenderer().setAntiAlias(ClientSettings.isDisplayHud());
			button.l = "" + onOff(ClientSettings.isDisplayHud());
			break;
		case 3:
			// The render-shadow flag is what drives the renderer's fractional metrics.
			ClientSettings.setRenderShadow(!ClientSettings.isRenderShadow());
			ClientSettings.getFontRenderer().setFractionalMetrics(ClientSettings.isRenderShadow());
			button.l = "" + onOff(ClientSettings.isRenderShadow());
			break;
		case 0:
			// an empty name keeps the font as it is
			String name = nameField.b().trim();
			if (!name.isEmpty()) {
				// The slider value is rounded to the point size, so 12.6 gives 13.
				Font font = new Font(name, Font.PLAIN, Math.round(sizeSlider.getSliderValue()));
				ClientSettings.setFont(font);
				ClientSettings.getFontRenderer().setFont(font);
			}
			h_2.a(parentScreen);
			break;
		}
	}

	@Override
	protected void a(char c, int key) {
		// Keys go to the screen first and then to the name field.
		super.a(c, key);
		nameField.a(c, key);
	}

	@Override
	protected void a(int mouseX, int mouseY, int button) {
		super.a(mouseX, mouseY, button);
		nameField.a(mouseX, mouseY, button);
	}

	@Override
	public void g() {
		nameField.a();
	}

	@Override
	public void h() {
		Keyboard.enableRepeatEvents(false);
	}

	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {
		i();
		super.a(mouseX, mouseY, partialTicks);
		nameField.f();
	}
}
