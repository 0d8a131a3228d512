/*
 * Checks the render modules by drawing one frame into the shared LWJGL window and scanning the
 * read-back pixels for a colour. world() gives each test a new World and LocalPlayer in mc and
 * clears the ClientSettings.renderEvents listeners. frameShows resets GL to a plain state, clears
 * to black, runs a draw callback and reports whether any pixel comes close to the asked colour.
 * WORLD_FRAME changes GL state with text and a rectangle, then calls Client.onWorldFrame, from
 * which the enabled modules draw. Tests that turn a module on turn it off again in finally.
 */
package net;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Font;
import java.nio.ByteBuffer;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.World;
import net.minecraft.cc;
import net.minecraft.ibb;
import net.minecraft.np;
import net.minecraft.ou;
import net.minecraft.client.LocalPlayer;
import net.minecraft.client.v;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

/** The render modules draw on the world frame; X-ray answers the block renderer. */
class ModuleDrawTest {

	/**
	 * mc is the shared object returned by v.L(); world() replaces its s and u before each test.
	 */
	private final v mc = v.L();

	@BeforeEach
	void world() {
		// A new World each time, so nothing added to the world in an earlier test is still there.
		mc.s = new World();
		mc.u = new LocalPlayer(mc.s, new GameProfile(UUID.randomUUID(), "me"));
		mc.s.a(1, mc.u);
		// Dropped so listeners registered in an earlier test cannot add colours to this test's
		// frames.
		ClientSettings.renderEvents.clearListeners();
	}

	/** The world frame as the game calls it, after something textured was drawn. */
	private static final Runnable WORLD_FRAME = () -> {
		// These two draws change GL state before the modules run, so the check covers modules
		// drawing from that state and not only from the clean state frameShows sets.
		ClientSettings.drawText("U", 0, 0, 0);
		GlStateHelper.drawRect(0, 0, 0, 0);
		Client.onWorldFrame(1F);
	};

	/** Draws one frame and tells whether a pixel of about this colour shows. */
	private static boolean frameShows(Runnable draw, int red, int green, int blue) {
		// Identity matrices make the view the -1..1 square, so a callback draws in those units
		// unless it sets its own projection, as the font test does with glOrtho.
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		// Texturing, blending, depth test and culling are off so a flat primitive shows its own
		// colour without change.
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDisable(GL11.GL_CULL_FACE);
		// After a clear to black, any pixel that is not black comes from the callback, so looking
		// for black would always succeed.
		GL11.glClearColor(0, 0, 0, 1);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
		draw.run();
		int width = Display.getWidth();
		int height = Display.getHeight();
		// Four bytes per pixel to match GL_RGBA with GL_UNSIGNED_BYTE; for TestGL's 854 by 480
		// window that is 1,639,680 bytes.
		ByteBuffer pixels = BufferUtils.createByteBuffer(width * height * 4);
		GL11.glReadPixels(0, 0, width, height, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
		for (int i = 0; i < width * height * 4; i += 4) {
			// & 255 turns each signed byte into 0..255, and each of red, green and blue must lie
			// within 7 of the target, so 255,2,0 matches 250,0,5 but not 247,0,0; alpha is
			// ignored.
			if (Math.abs((pixels.get(i) & 255) - red) < 8 && Math.abs((pixels.get(i + 1) & 255) - green) < 8
					&& Math.abs((pixels.get(i + 2) & 255) - blue) < 8) {
				return true;
			}
		}
		// Also false when the callback drew nothing at all.
		return false;
	}

	@Test
	void tracersDrawPlayersFriendsInTheirColourAndFollowTheOptions() {
		TestGL.ensureContext();
		TracerModule tracer = new TracerModule();
		np steve = new np(mc.s, new GameProfile(UUID.randomUUID(), "steve"));
		steve.b(0.5, 0.5, 0, 0, 0);
		steve.i = 0.5;
		steve.j = 0.5;
		mc.s.a(2, steve);
		tracer.setEnabled(true);
		try {
			// Before steve's name is toggled, the tracer must show 255,2,0.
			assertTrue(frameShows(WORLD_FRAME, 255, 2, 0));
			ClientSettings.addToggled("steve");
			// Once the name is toggled, the colour changes from 255,2,0 to 0,128,191 instead of a
			// second line being added, so both checks are needed.
			assertTrue(frameShows(WORLD_FRAME, 0, 128, 191));
			assertFalse(frameShows(WORLD_FRAME, 255, 2, 0));
			((Checkbox) tracer.getSetting(1)).setChecked(false);
			// With the tracer's option at index 1 unchecked, the toggled player's line is gone.
			assertFalse(frameShows(WORLD_FRAME, 0, 128, 191));
		} finally {
			// Toggled names are kept in ClientSettings and outlive this test, so the name is
			// removed even if an assertion fails.
			ClientSettings.removeToggled("steve");
			tracer.setEnabled(false);
		}
	}

	@Test
	void chestBoxesDrawMarkedChestsRed() {
		TestGL.ensureContext();
		EntityBoxRenderer boxes = new EntityBoxRenderer();
		ibb chest = new ibb();
		chest.j = new cc(54, "chest");
		mc.s.d.add(chest);
		boxes.setEnabled(true);
		try {
			// The chest first shows in 255,255,0.
			assertTrue(frameShows(WORLD_FRAME, 255, 255, 0));
			chest.j = ou.Rc;
			// Once chest.j is set to ou.Rc, the box must show red instead.
			assertTrue(frameShows(WORLD_FRAME, 255, 0, 0));
		} finally {
			boxes.setEnabled(false);
		}
		// Checked after finally turns the renderer off: the same frame then shows no red.
		assertFalse(frameShows(WORLD_FRAME, 255, 0, 0));
	}

	@Test
	void xrayRaisesGammaAnswersForItsBlocksAndFollowsItsOpacitySlider() {
		// XRayModule.instance is shared, so the gamma, block and opacity state changed here stays
		// after the test.
		XRayModule xray = XRayModule.instance;
		cc stone = new cc(7, "stone");
		// mc.N.qd is set first so the test can see press() raise it to 10 and the second press()
		// bring back 0.5.
		mc.N.qd = 0.5F;
		// Baseline count: the first press, and then the slider change, must each add exactly one
		// reload.
		int reloads = mc.t_2.reloads;
		xray.press();
		assertEquals(10, mc.N.qd);
		assertEquals(reloads + 1, mc.t_2.reloads);
		// The answer for this cc is 1 until showBlock(7), then 0.
		assertEquals(1, xray.getVisibilityCode(stone));
		xray.showBlock(7);
		assertEquals(0, xray.getVisibilityCode(stone));
		// toggleBlock on block 7, which showBlock has just shown, leaves it not rendered.
		xray.toggleBlock(7);
		assertFalse(xray.isRendered(7));
		assertEquals(178, xray.getOpacity());

		ModuleOption slider = xray.getSetting(0);
		// Bounds are x, y, width and height, so the click at 40,5 lies inside and handleClick
		// returns true.
		slider.setBounds(new float[]{0, 0, 100, 12});
		assertTrue(slider.handleClick(40, 5, 0));
		slider.handleRelease(40, 5, 0);
		// The click 40 of 100 along the bar changes the opacity to 102 and also causes one more
		// reload.
		assertEquals(102, xray.getOpacity());
		assertEquals(reloads + 2, mc.t_2.reloads);

		// The second press turns X-ray off: gamma goes back to 0.5, the block answers 0 and
		// opacity goes back to 255.
		xray.press();
		assertEquals(0.5F, mc.N.qd);
		assertEquals(0, xray.getVisibilityCode(stone));
		assertEquals(255, xray.getOpacity());
	}

	@Test
	void theFontDrawsTextAsWideAsItMeasuresIt() {
		TestGL.ensureContext();
		CustomFontRenderer font = new CustomFontRenderer(new Font("Dialog", Font.PLAIN, 18), true, false);
		int width = font.getStringWidth("Hello");
		assertTrue(width > 0);
		// A leading section-sign formatting code must add no width.
		assertEquals(width, font.getStringWidth("\u00a7aHello"));
		float[] end = new float[1];
		assertTrue(frameShows(() -> {
			// One unit per pixel with y growing downward from the top, so 10,10 is near the
			// top-left corner.
			GL11.glOrtho(0, Display.getWidth(), Display.getHeight(), 0, -1, 1);
			end[0] = font.drawStringWithShadow("Hello", 10, 10, 0xffffff);
		}, 255, 255, 255));
		// drawStringWithShadow returns the x where drawing ended; it must be 10 plus the measured
		// width, within 1, so drawing and measuring agree.
		assertEquals(10 + width, end[0], 1);
	}

	@Test
	void aBlankOrMissingTextureDrawsNothing() {
		TestGL.ensureContext();
		// Even with the colour set to white and a quad given as -1,-1 by 2,2 under identity
		// matrices, a blank path and a path with no file behind it must leave no white pixel.
		assertFalse(frameShows(() -> {
			GL11.glColor3f(1, 1, 1);
			new TextureHolder("").drawTexture(-1, -1, 2, 2);
			new TextureHolder("/missing.png").drawTexture(-1, -1, 2, 2);
		}, 255, 255, 255));
	}
}
