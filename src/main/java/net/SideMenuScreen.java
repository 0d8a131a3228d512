/*
 * A menu screen with three buttons. Id 1 opens ClientOptionsScreen and id 2 opens MacrosScreen,
 * each given this screen as parent so it can come back here. Id 0, or any other id, returns to the
 * menu this screen was opened from.
 */
package net;

import net.minecraft.client.cd;
import net.minecraft.client.mc;
import unnamed.MenuScreen;

/** The client's menu, from the main menu: its options and its macros. */
public class SideMenuScreen extends cd {
	private final MenuScreen parentScreen;

	public SideMenuScreen(MenuScreen parent) {
		parentScreen = parent;
	}

	@Override
	public void c() {
		// The first two buttons sit 24 pixels apart below a quarter of the screen height, and the
		// back button sits lower, at offset 120.
		k_2.add(new mc(1, i / 2 - 100, j_2 / 4 + 48, ""));
		k_2.add(new mc(2, i / 2 - 100, j_2 / 4 + 72, ""));
		k_2.add(new mc(0, i / 2 - 100, j_2 / 4 + 120, ""));
	}

	@Override
	protected void a(mc button) {
		if (button.m == 1) {
			h_2.a(new ClientOptionsScreen(this));
		} else if (button.m == 2) {
			h_2.a(new MacrosScreen(this));
		} else {
			h_2.a(parentScreen);
		}
	}

	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {
		i();
		super.a(mouseX, mouseY, partialTicks);
	}
}
