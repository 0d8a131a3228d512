/*
 * Checks OverlayChooser's five HUD overlays by recording what they draw. render() clears
 * game.A.drawn and game.A.places, calls hud.render and returns a copy of the strings drawn;
 * place(i) gives the recorded x, y and colour of the i-th draw. setUp fills the shared list of
 * bindable modules with a (on) and b (off) and sets the player, frame-rate text and biome.
 * chosen(n) calls next() n times on a new chooser, so indices 0 to 4 pick the overlays in turn.
 * Only the server-info test reads pixels, so it sets its own projection first.
 */
package net;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import com.mojang.authlib.GameProfile;

import net.minecraft.Biome;
import net.minecraft.HitResult;
import net.minecraft.World;
import net.minecraft.cc;
import net.minecraft.nb;
import net.minecraft.np;
import net.minecraft.tn;
import net.minecraft.client.LocalPlayer;
import net.minecraft.client.v;

class OverlayChooserTest {

	private final v game = v.L();
	private final World world = new World();
	/**
	 * The list object ModuleManager returns is changed in place, so the overlays read the entries
	 * put here.
	 */
	private final List<KeyBindModule> modules = ModuleManager.getBindableModules();

	@BeforeEach
	void setUp() {
		TestGL.ensureContext();
		game.s = world;
		game.u = new LocalPlayer(world, new GameProfile(null, "me"));
		game.u.b(20.5, 64, -3.2, 90, 0);
		game.zb = "30 fps";
		game.mouseOver = null;
		world.biome = new Biome("plains");
		modules.clear();
		modules.add(module("a", true));
		modules.add(module("b", false));
	}

	@AfterEach
	void tearDown() {
		modules.clear();
	}

	private static KeyBindModule module(String name, boolean on) {
		// Empty onEnable and onDisable, so turning the module on or off changes only its state.
		KeyBindModule module = new KeyBindModule(name) {
			protected void onEnable() {
			}

			protected void onDisable() {
			}
		};
		module.setDisplayName(name);
		module.setEnabled(on);
		return module;
	}

	private static OverlayChooser chosen(int index) {
		OverlayChooser hud = new OverlayChooser();
		for (int i = 0; i < index; i++) {
			hud.next();
		}
		return hud;
	}

	private List<String> render(OverlayChooser hud, int width) {
		game.A.drawn.clear();
		game.A.places.clear();
		hud.render(game, width, 480);
		// A copy, so the next clear of drawn does not empty the returned list.
		return new ArrayList<>(game.A.drawn);
	}

	private int[] place(int index) {
		return game.A.places.get(index);
	}

	@Test
	void statusOverlayListsShownModulesInTheirStateColour() {
		KeyBindModule hidden = module("c", true);
		hidden.setVisible(false);
		modules.add(hidden);
		// c is on but not visible, so it is left out; nb.GRAY's text is drawn before the names.
		assertEquals(List.of(nb.GRAY.toString(), "a", "b"), render(chosen(0), 854));
		// a, which is on, is drawn green at y 12, and b, which is off, red at y 22, 10 pixels
		// further down.
		assertArrayEquals(new int[] {2, 12, Color.GREEN.getRGB()}, place(1));
		assertArrayEquals(new int[] {2, 22, Color.RED.getRGB()}, place(2));
	}

	@Test
	void serverInfoOverlayShowsLinesFrameRateBarAndModulesOn() {
		// An 854 by 480 orthographic view with y down matches TestGL's window, so red() can read
		// pixels at overlay coordinates.
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0, 854, 480, 0, -1, 1);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
		// The first line matches 20.5, 64 and -3.2 each cut toward zero and joined; only a, the
		// module that is on, is listed.
		assertEquals(List.of("2064-3", "plains", "", "30", "a"), render(chosen(1), 854));
		assertArrayEquals(new int[] {2, 28, 16777215}, place(3));
		assertArrayEquals(new int[] {2, 45, 5395026}, place(4));
		// Red inside at x 29 and none at x 31 put the end of the bar at 30, the rate in game.zb.
		assertTrue(red(29, 38) > 100, "the bar reaches 30 fps");
		assertEquals(0, red(31, 38));
	}

	private static int red(int x, int y) {
		ByteBuffer pixel = BufferUtils.createByteBuffer(4);
		// glReadPixels counts rows from the bottom, so 479 - y turns the overlay's top-down y into
		// that row.
		GL11.glReadPixels(x, 479 - y, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixel);
		return pixel.get(0) & 0xFF;
	}

	@Test
	void debugOverlayShowsPlaceFacingTargetAndModulesOn() {
		assertEquals(List.of("", "2064-3", "1-1413", "west", "a"), render(chosen(2), 854));
		assertArrayEquals(new int[] {2, 42, -598124199}, place(4));
		world.setBlock(1, 2, 3, new cc(5, "stone"));
		game.mouseOver = new HitResult();
		game.mouseOver.a = HitResult.Kind.BLOCK;
		game.mouseOver.b = 1;
		game.mouseOver.c = 2;
		game.mouseOver.d = 3;
		// With the block hit at 1,2,3, the fourth line gains the block's details and its name
		// capitalised, although the cc was made as stone.
		assertEquals("west50Stone", render(chosen(2), 854).get(3));
		np player = new np(world, new GameProfile(null, "Alex"));
		player.health = 20;
		world.a(7, player);
		game.mouseOver.a = HitResult.Kind.ENTITY;
		game.mouseOver.g = player;
		// An np target adds the 7 given to world.a, its name and its health as a float.
		assertEquals("west7Alex20.0", render(chosen(2), 854).get(3));
		tn other = new tn();
		other.name = "x";
		world.a(8, other);
		game.mouseOver.g = other;
		// A tn target shows its number and name only, with no health.
		assertEquals("west8x", render(chosen(2), 854).get(3));
	}

	@Test
	void effectIconOverlayListsLabelsOfModulesOnAtTheRightEdge() {
		modules.clear();
		modules.add(module("", true));
		modules.add(module("", false));
		List<String> drawn = render(chosen(3), 854);
		// the blank name table matches the blank module name once for each of the eleven states
		assertEquals(11, drawn.size());
		// The first label sits at x 852, 2 in from the right edge, and the eleventh at y 102, so
		// labels are 10 pixels apart.
		assertArrayEquals(new int[] {852, 2, 0xe0a341}, place(0));
		assertArrayEquals(new int[] {852, 102, 0x6d9900}, place(10));
	}

	@Test
	void playerListOverlayRightAlignsModulesOnToTheWidth() {
		modules.add(module("bb", true));
		KeyBindModule unlisted = module("c", true);
		// c is on but setEnabled2(false) keeps it out of the list.
		unlisted.setEnabled2(false);
		modules.add(unlisted);
		assertEquals(List.of("", "a", "bb"), render(chosen(4), 300));
		assertArrayEquals(new int[] {2, 2, 16729088}, place(0));
		// Right-aligned within the width 300: the longer bb starts further left than a.
		assertArrayEquals(new int[] {284, 2, 16777215}, place(1));
		assertArrayEquals(new int[] {278, 14, 16777215}, place(2));
		// Mode 1 must draw the same lines; the two-second preemptive timeout turns a hang in that
		// mode into a failure, and finally puts the static mode back.
		OverlaySwitches.mode = 1;
		try {
			assertEquals(List.of("", "a", "bb"), assertTimeoutPreemptively(Duration.ofSeconds(2), () -> render(chosen(4), 300)));
		} finally {
			OverlaySwitches.mode = 0;
		}
	}

	@Test
	void theStartsOverlayKeyChoosesTheNextOverlayAroundAllFive() throws Exception {
		// The start runs with no saved keys and nothing saved, and setUp runs again afterwards so
		// world, player and modules are this test's own.
		ClientSettings.keyEntries.clear();
		ClientTest.startWithNothingSaved();
		setUp();
		List<String> status = List.of(nb.GRAY.toString(), "a", "b");
		// The overlay in use after the start is not fixed, so O is pressed up to five times until
		// the status overlay shows.
		for (int i = 0; i < 5 && !hud().equals(status); i++) {
			Client.onKey(Keyboard.KEY_O);
		}
		assertEquals(status, hud());
		// One press moves on to the server-info overlay and four more come back to status, so the
		// cycle has five steps.
		Client.onKey(Keyboard.KEY_O);
		assertEquals("2064-3", hud().get(0));
		for (int i = 0; i < 4; i++) {
			Client.onKey(Keyboard.KEY_O);
		}
		assertEquals(status, hud());
		ClientSettings.keyEntries.clear();
	}

	private List<String> hud() {
		game.A.drawn.clear();
		Client.onHudFrame(854, 480);
		return new ArrayList<>(game.A.drawn);
	}
}
