/*
 * Puts a world with a LocalPlayer on the game object, clears the saved settings and calls
 * Client.start, then checks the result through the static hooks: onKey, onUpdate and sendChat. The
 * finally block turns the speed module off and removes the F6 macro, because ModuleManager and
 * ClientSettings are shared with other test classes.
 */
package net;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.lang.reflect.Field;
import java.util.Properties;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.World;
import net.minecraft.client.LocalPlayer;
import net.minecraft.client.v;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import unnamed.MenuScreen;

/** The start, driven through the hooks the game calls. */
class ClientTest {

	@Test
	void theStartJoinsModulesCommandsAndTheMenuToTheGamesHooks() throws Exception {
		TestGL.ensureContext();
		v game = v.L();
		game.s = new World();
		LocalPlayer player = new LocalPlayer(game.s, new GameProfile(UUID.randomUUID(), "me"));
		game.s.a(1, player);
		game.u = player;
		// Starting from -2 lets the loop below tell when the background update check has stored
		// -1; it polls every 100 ms, at most 50 times.
		ClientSettings.setLastKey(-2);
		startWithNothingSaved();
		assertTrue(game.screen instanceof MenuScreen);
		assertEquals(new Color(0, 167, 255, 167), ClientSettings.getOverlayColor(), "nothing saved: the default colour");
		assertTrue(ClientSettings.getStringWidth("U") > 0, "nothing saved: the renderer keeps its font");
		for (int i = 0; i < 50 && ClientSettings.getLastKey() != -1; i++) {
			Thread.sleep(100);
		}
		assertEquals(-1, ClientSettings.getLastKey(), "the update check ends in its error branch");

		SpeedModule speed = null;
		for (KeyBindModule module : ModuleManager.getBindableModules()) {
			if (module instanceof SpeedModule) {
				speed = (SpeedModule) module;
			}
		}
		try {
			// The test expects F to switch the speed module on.
			Client.onKey(Keyboard.KEY_F);
			assertTrue(speed.isEnabled());
			// onUpdate returns false while no module cancels the update. With Freecam toggled on
			// further down it returns true.
			assertFalse(Client.onUpdate(EventPhase.PRE));
			assertTrue(player.ed.b, "the update reached the module");

			ClientSettings.keyBinds[Keyboard.KEY_F6] = "hello";
			Client.onKey(Keyboard.KEY_F6);
			assertEquals("hello", game.G().chat.get(game.G().chat.size() - 1), "the macro is sent as chat");

			int said = game.G().chat.size();
			// The command prefix alone is taken as a command, so nothing is added to the game's
			// chat.
			Client.sendChat(CommandRegistry.PREFIX);
			assertEquals(said, game.G().chat.size(), "a command line stays in the client");

			Freecam.INSTANCE.toggle();
			assertTrue(Client.onUpdate(EventPhase.PRE), "what a module cancels, the game skips");
			Freecam.INSTANCE.toggle();
		} finally {
			speed.setEnabled(false);
			ClientSettings.keyBinds[Keyboard.KEY_F6] = null;
		}
	}

	/** Clears the settings store that the tests share (its blank keys collide), then starts the client. */
	static void startWithNothingSaved() throws ReflectiveOperationException {
		// The Properties behind Options are reached by reflection; once they are cleared, start
		// finds nothing saved and uses the defaults checked above.
		Field saved = Options.class.getDeclaredField("values");
		saved.setAccessible(true);
		((Properties) saved.get(ClientSettings.settings)).clear();
		Client.start();
	}
}
