/*
 * Keeps accounts across screen instances: the static list is copied into a new EntryListWidget
 * when a screen is built and copied back in h(), so adds and removals made through the widget
 * persist only once h() runs. Button ids 1, 2 and 3 add through a ButtonDialog, activate the
 * selection and remove it; any other id passes the parent screen to h_2.a.
 */
package net;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.cd;
import net.minecraft.client.mc;
import unnamed.ButtonDialog;

/** The accounts ("name:password"): add one (a dialog asks it), log the chosen one in (or press it twice), remove it. */
public class AccountScreen extends cd {
	public static int mode;
	private static final List accounts = new ArrayList();
	private final cd parentScreen;
	private final EntryListWidget list = new EntryListWidget(this);
	/**
	 * Volatile, so a write from any thread is visible to the thread that draws it.
	 */
	private volatile String status = "";

	public AccountScreen(cd parent) {
		parentScreen = parent;
		list.getEntries().addAll(accounts);
	}

	@Override
	public void c() {
		// The three 100-wide buttons at i / 2 - 154, - 50 and + 54 leave 4-unit gaps and together
		// span the list's 300 plus 4 on each side.
		list.setBounds(i / 2 - 150, 30, 300, j_2 - 94);
		k_2.add(new mc(1, i / 2 - 154, j_2 - 52, 100, 20, ""));
		k_2.add(new mc(2, i / 2 - 50, j_2 - 52, 100, 20, ""));
		k_2.add(new mc(3, i / 2 + 54, j_2 - 52, 100, 20, ""));
		k_2.add(new mc(0, i / 2 - 100, j_2 - 28, ""));
	}

	@Override
	protected void a(mc button) {
		switch (button.m) {
		case 1:
			new ButtonDialog(list.getEntries()).setVisible(true);
			break;
		case 2:
			list.activateSelected();
			break;
		case 3:
			list.removeSelected();
			break;
		default:
			h_2.a(parentScreen);
		}
	}

	void setStatus(String status) {
		this.status = status;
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

	// the accounts outlast the screen
	@Override
	public void h() {
		// Clearing first matters: the constructor already copied every stored account into the
		// widget, so adding without clearing would duplicate them.
		accounts.clear();
		accounts.addAll(list.getEntries());
	}

	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {
		i();
		ThemeSwitcher.getTheme().drawElement(0.0F, 0.0F, list);
		super.a(mouseX, mouseY, partialTicks);
		ClientSettings.drawTextShadow(h_2.W().c(), i / 2 - 150, 10, 0xFFFFFF);
		ClientSettings.drawTextShadow(status, i / 2 - 150, 20, 0xFF5555);
	}
}
