package net;

import net.minecraft.client.cd;
import net.minecraft.client.mc;
import unnamed.MenuScreen;

/** The key list: the client's key entries; choosing one and pressing a key binds that key to it. */
public class KeyListScreen extends cd {
	private final MenuScreen parentScreen;
	private final SelectableListWidget list = new SelectableListWidget();

	public KeyListScreen(MenuScreen parent) {
		parentScreen = parent;
	}

	@Override
	public void c() {
		list.setBounds(i / 2 - 150, 30, 300, j_2 - 70);
		list.getEntries().clear();
		list.getEntries().addAll(ClientSettings.keyEntries);
		k_2.add(new mc(0, i / 2 - 100, j_2 - 28, ""));
	}

	@Override
	protected void a(mc button) {
		h_2.a(parentScreen);
	}

	@Override
	protected void a(int mouseX, int mouseY, int button) {
		super.a(mouseX, mouseY, button);
		list.onMouseClick(mouseX, mouseY, button);
	}

	@Override
	protected void b(int mouseX, int mouseY, int button) {
		super.b(mouseX, mouseY, button);
		list.onMouseRelease(mouseX, mouseY, button);
	}

	// with an entry chosen, the key pressed becomes its key
	@Override
	protected void a(char c, int key) {
		if (list.hasSelectedEntry()) {
			list.sendKeyToSelection(key);
			ClientSettings.saveKeys();
		} else {
			super.a(c, key);
		}
	}

	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {
		i();
		ThemeSwitcher.getTheme().drawElement(0.0F, 0.0F, list);
		super.a(mouseX, mouseY, partialTicks);
	}
}
