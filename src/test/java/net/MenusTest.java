/*
 * Sets screens on the game object, finds buttons by their id among the screen's buttons and clicks
 * them with a press and release one pixel past the button's j and k values; frame calls the screen
 * twice around a 20 ms sleep. The tests change shared ClientSettings values and put back those
 * other tests rely on: the last key value, the session flag, the key entries and game.running.
 * Accounts are entered through the showing ButtonDialog, and the Swing event queue is flushed
 * before the sign-in result is read.
 */
package net;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import net.minecraft.client.cd;
import net.minecraft.client.de;
import net.minecraft.client.mc;
import net.minecraft.client.sd;
import net.minecraft.client.td;
import net.minecraft.client.v;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import unnamed.ButtonDialog;
import unnamed.MenuScreen;

/** The menus and screens, driven as the game drives them: shown, clicked, typed into, drawn. */
class MenusTest {

	private static final v game = v.L();

	@BeforeAll
	static void context() {
		TestGL.ensureContext();
	}

	private static cd screen() {
		return game.screen;
	}

	private static mc button(int id) {
		// Returns null when no button has the id, which lets the tests check that a button is
		// absent.
		for (mc b : screen().k_2) {
			if (b.m == id) {
				return b;
			}
		}
		return null;
	}

	private static void click(int x, int y) {
		game.mouseClicked(x, y, 0);
		game.mouseReleased(x, y, 0);
	}

	private static void click(int id) {
		mc b = button(id);
		click(b.j + 1, b.k + 1);
	}

	private static void frame() throws InterruptedException {
		screen().a(10, 10, 0.5F);
		screen().g();
		Thread.sleep(20);
		screen().a(10, 10, 0.5F);
	}

	@Test
	void mainMenuDrawsAndEachButtonDoesItsAction() throws Exception {
		// A last key of 0 shows no button 6; setting 1 further down makes it appear.
		ClientSettings.setLastKey(0);
		MenuScreen menu = new MenuScreen();
		game.a(menu);
		assertNull(button(6), "no update button while up to date");
		frame();
		// Each id is paired with the screen class it must open; the menu is set again before each
		// click because the click replaces it.
		int[] ids = {1, 2, 10, 0, 3, 5};
		Class<?>[] opens = {de.class, sd.class, td.class, KeyListScreen.class, SideMenuScreen.class, PopupScreen.class};
		for (int n = 0; n < ids.length; n++) {
			game.a(menu);
			click(ids[n]);
			assertEquals(opens[n], screen().getClass());
		}
		game.a(menu);
		// Button 4 clears game.running; it is set back so later tests still run.
		click(4);
		assertFalse(game.running, "quit");
		game.running = true;
		ClientSettings.setLastKey(1);
		game.a(menu);
		assertNotNull(button(6), "an update shows its button");
		ClientSettings.setLastKey(0);
	}

	@Test
	void clientOptionsChangeTheSettingsAndOpenTheirPages() throws Exception {
		game.a(new SideMenuScreen(new MenuScreen()));
		click(1);
		assertTrue(screen() instanceof ClientOptionsScreen);
		boolean enabled = ClientSettings.isEnabled();
		click(11);
		assertEquals(!enabled, ClientSettings.isEnabled());
		boolean tooltips = ClientSettings.isShowTooltips();
		click(5);
		assertEquals(!tooltips, ClientSettings.isShowTooltips());
		Theme theme = ThemeSwitcher.getTheme();
		click(4);
		assertNotSame(theme, ThemeSwitcher.getTheme());
		mc slider = button(12);
		// A click one pixel inside the right end of button 12 sets the scale to 10.
		click(slider.j + slider.h_2 - 1, slider.k + 1);
		assertEquals(10.0F, ClientSettings.getScale(), 0.01F);
		assertEquals(0.5F, new SliderButton(0, 0, 0, "", 0.5F, "").getSliderValue(), "a 0..1 slider starts at its default");
		frame();

		click(6);
		assertTrue(screen() instanceof ColorOptionsScreen);
		slider = button(2);
		// A click at the slider's left edge sets green to 0; button 4 restores 167, the default
		// that ClientTest also checks.
		click(slider.j, slider.k + 1);
		assertEquals(0, ClientSettings.getOverlayColor().getGreen());
		click(4);
		assertEquals(167, ClientSettings.getOverlayColor().getGreen(), "reset");
		frame();
		click(0);

		click(7);
		assertTrue(screen() instanceof FontOptionsScreen);
		boolean antiAlias = ClientSettings.isDisplayHud();
		click(2);
		assertEquals(!antiAlias, ClientSettings.isDisplayHud());
		boolean metrics = ClientSettings.isRenderShadow();
		click(3);
		assertEquals(!metrics, ClientSettings.isRenderShadow());
		List<Object> changed = new ArrayList<>();
		// The listener collects every value ClientSettings reports; once it is unregistered,
		// setScale adds nothing.
		Callback listener = (key, value) -> changed.add(value);
		ClientSettings.registerSettings(listener);
		// Clicks into the font name field and types "Serif"; going back with button 0 reports the
		// name and a size of 18.
		click(screen().i / 2 - 74, screen().j_2 / 6 + 25);
		for (char c : "Serif".toCharArray()) {
			game.keyTyped(c, 0);
		}
		frame();
		click(0);
		assertTrue(changed.stream().anyMatch(value -> String.valueOf(value).startsWith("Serif")), "font name set");
		assertTrue(changed.contains(18), "font size set");
		ClientSettings.unregisterSettings(listener);
		changed.clear();
		ClientSettings.setScale(2.0F);
		assertTrue(changed.isEmpty(), "no longer told");

		assertTrue(screen() instanceof ClientOptionsScreen);
		click(14);
		assertTrue(screen() instanceof MoreOptionsScreen);
		click(0);
		// The first click leaves MoreOptionsScreen for the client options, and the second returns
		// to SideMenuScreen.
		click(0);
		assertTrue(screen() instanceof SideMenuScreen, "back");
	}

	// KeyBindScreen: the text field is focused first; a click on the key field and a key name the key
	private static void bindMacro(String text, int key) {
		click(1);
		assertTrue(screen() instanceof KeyBindScreen);
		for (char c : text.toCharArray()) {
			game.keyTyped(c, 0);
		}
		// A click on the key field, then a key event with char 0 names the key; button 0 returns
		// to MacrosScreen.
		click(screen().i / 2 - 152 + 31, screen().j_2 / 6 + 141);
		game.keyTyped('\0', key);
		click(0);
		assertTrue(screen() instanceof MacrosScreen);
	}

	@Test
	void macroListBindsATypedTextToAKey() {
		game.a(new MacrosScreen(null));
		bindMacro("hello", Keyboard.KEY_F6);
		assertEquals("hello", ClientSettings.keyBinds[Keyboard.KEY_F6]);
		// Each bound macro gets a button whose id is 100 plus its key code.
		assertNotNull(button(100 + Keyboard.KEY_F6), "the list shows it");
		bindMacro("", Keyboard.KEY_F7);
		assertNull(ClientSettings.keyBinds[Keyboard.KEY_F7], "an empty text binds nothing");
	}

	@Test
	void keyListRebindsAModuleAndTheKeyTogglesIt() throws Exception {
		Criticals module = new Criticals();
		ClientSettings.keyEntries.clear();
		ClientSettings.addKeyEntry(module);
		game.a(new KeyListScreen(new MenuScreen()));
		frame();
		// Clicks the first entry row; the K that follows rebinds the entry and the screen stays
		// open.
		click(screen().i / 2 - 140, 40);
		game.keyTyped('k', Keyboard.KEY_K);
		assertEquals(Keyboard.KEY_K, module.getKey());
		assertTrue(screen() instanceof KeyListScreen, "the key went to the entry");
		ClientSettings.triggerModuleKey(Keyboard.KEY_K);
		assertTrue(module.isEnabled());
		module.setEnabled(false);
		ClientSettings.keyEntries.clear();
	}

	private static void addAccount(String name, String password, boolean confirm) {
		click(1);
		ButtonDialog dialog = null;
		// Takes the last showing ButtonDialog. JPasswordField extends JTextField, so both fields
		// are collected, name first and password second, in the order the dialog adds them.
		for (Window window : Window.getWindows()) {
			if (window instanceof ButtonDialog && window.isShowing()) {
				dialog = (ButtonDialog) window;
			}
		}
		List<JTextField> fields = new ArrayList<>();
		for (Component component : dialog.getContentPane().getComponents()) {
			if (component instanceof JTextField) {
				fields.add((JTextField) component);
			}
		}
		fields.get(0).setText(name);
		fields.get(1).setText(password);
		(confirm ? ButtonDialog.getFirstButton(dialog) : ButtonDialog.getSecondButton(dialog)).doClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	void accountsLogInThroughTheSignInAndRefuseABlankPassword() throws Exception {
		game.a(new PopupScreen(new MenuScreen()));
		click(1);
		assertTrue(screen() instanceof AccountScreen);
		addAccount("alice", "secret", true);
		// A password of spaces passes the dialog, which rejects only empty text, so bob is added
		// and refused later at sign-in; carol's dialog is closed with the second button, which
		// adds nothing.
		addAccount("bob", "   ", true);
		addAccount("carol", "x", false);
		frame();
		int x = screen().i / 2 - 140;
		// Rows at y 40 and 62 hold alice and bob. Button 2 signs in, and invokeAndWait lets queued
		// Swing work finish before the name is read.
		click(x, 40);
		click(2);
		SwingUtilities.invokeAndWait(() -> { });
		assertEquals("alice", game.W().c());
		click(x, 62);
		click(2);
		SwingUtilities.invokeAndWait(() -> { });
		assertEquals("alice", game.W().c(), "a blank password is refused");
		frame();
	}

	@Test
	void infoScreenOpensOnlyForAPaidSession() throws Exception {
		MenuScreen menu = new MenuScreen();
		ClientSettings.setSessionActive(false);
		game.a(menu);
		click(7);
		// With the session flag off, button 7 leaves the same menu showing; with it on, it opens
		// OverlayScreen, and button 0 returns to that menu instance.
		assertSame(menu, screen(), "unpaid: the web page instead");
		try {
			ClientSettings.setSessionActive(true);
			game.a(menu);
			click(7);
			assertTrue(screen() instanceof OverlayScreen);
			frame();
			click(0);
			assertSame(menu, screen());
		} finally {
			ClientSettings.setSessionActive(false);
		}
	}
}
