package net;

import net.minecraft.client.cd;
import net.minecraft.client.mc;

import org.lwjgl.input.Keyboard;

/** The macros: a button for each key that has a chat text (it opens KeyBindScreen to edit it), and one to add a macro. */
public class MacrosScreen extends cd {
	public static int clicks;
	private final cd parentScreen;

	public MacrosScreen(cd parent) {
		parentScreen = parent;
	}

	@Override
	public void c() {
		int y = 30;
		for (int key = 0; key < ClientSettings.keyBinds.length && y < j_2 - 60; key++) {
			if (ClientSettings.keyBinds[key] != null) {
				k_2.add(new mc(100 + key, i / 2 - 100, y, Keyboard.getKeyName(key) + "" + ClientSettings.keyBinds[key]));
				y += 22;
			}
		}
		k_2.add(new mc(1, i / 2 - 100, j_2 - 52, ""));
		k_2.add(new mc(0, i / 2 - 100, j_2 - 28, ""));
	}

	@Override
	protected void a(mc button) {
		if (button.m >= 100) {
			h_2.a(new KeyBindScreen(this, button.m - 100, ClientSettings.keyBinds[button.m - 100]));
		} else if (button.m == 1) {
			h_2.a(new KeyBindScreen(this));
		} else {
			h_2.a(parentScreen);
		}
	}

	/** A macro was set: it is saved. */
	public void onKeyBindChanged() {
		ClientSettings.saveKeybinds();
	}

	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {
		i();
		super.a(mouseX, mouseY, partialTicks);
	}
}
