/*
 * Drives the modules through the events ClientSettings dispatches, with no window. world() builds
 * a new World and LocalPlayer and clears the sent and chat lists of mc.G(), so each test counts
 * only its own entries. Each test stores the module it turns on in module, and turnOff switches it
 * off even when an assertion fails. update() wraps a phase in an UpdateEvent and dispatches it,
 * which stands in for a tick. The packet tests dispatch PacketEvents marked SENT or READ.
 */
package net;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.World;
import net.minecraft.fcb;
import net.minecraft.i2;
import net.minecraft.k1;
import net.minecraft.kb;
import net.minecraft.np;
import net.minecraft.sp;
import net.minecraft.xbb;
import net.minecraft.a2;
import net.minecraft.client.LocalPlayer;
import net.minecraft.client.eq;
import net.minecraft.client.v;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The modules' behaviour, driven by the events the game fires through ClientSettings. */
class ModulesTest {

	/**
	 * Shared object from v.L(); world() replaces its s and u.
	 */
	private final v mc = v.L();
	private LocalPlayer player;
	private KeyBindModule module;

	@BeforeEach
	void world() {
		mc.s = new World();
		player = new LocalPlayer(mc.s, new GameProfile(UUID.randomUUID(), "me"));
		mc.s.a(1, player);
		mc.u = player;
		mc.G().sent.clear();
		mc.G().chat.clear();
	}

	@AfterEach
	void turnOff() {
		// Null only in worldModuleSendsTheSignsLines, which turns no module on.
		if (module != null) {
			module.setEnabled(false);
		}
	}

	private static void update(EventPhase phase) {
		ClientSettings.dispatch(new UpdateEvent(phase));
	}

	@Test
	void aModulesKeyTogglesItAndAModuleWithoutKeyStaysOff() {
		NoFallDamageModule noFall = new NoFallDamageModule();
		Glide glide = new Glide();
		ModuleManager.register(noFall);
		ModuleManager.register(glide);
		module = noFall;

		// Key code 50 turns noFall on and a second press turns it off; glide does not react to it.
		ClientSettings.triggerModuleKey(50);
		assertTrue(noFall.isEnabled());
		assertFalse(glide.isEnabled());
		// Glide is listed as bindable although no key turns it on.
		assertTrue(ModuleManager.getBindableModules().contains(glide));
		ClientSettings.triggerModuleKey(50);
		assertFalse(noFall.isEnabled());
	}

	@Test
	void criticalsSendsExtraAttacksOnlyForASentAttackOnALivingTarget() {
		module = new Criticals();
		module.setEnabled(true);
		sp monster = new sp();
		np other = new np(mc.s, new GameProfile(UUID.randomUUID(), "other"));
		mc.s.a(2, monster);
		mc.s.a(3, other);

		// None of these three may send anything: the first targets other, an np, the second is
		// READ instead of SENT, and the third is an i2 rather than a k1.
		ClientSettings.dispatch(new PacketEvent(new k1(other, kb.ATTACK), EventType.SENT));
		ClientSettings.dispatch(new PacketEvent(new k1(monster, kb.ATTACK), EventType.READ));
		ClientSettings.dispatch(new PacketEvent(new i2(new fcb("x")), EventType.SENT));
		assertTrue(mc.G().sent.isEmpty());

		ClientSettings.dispatch(new PacketEvent(new k1(monster, kb.ATTACK), EventType.SENT));
		// One SENT attack packet on monster leads to six entries in sent, the first of them a k1.
		assertEquals(6, mc.G().sent.size());
		assertTrue(mc.G().sent.get(0) instanceof k1);
	}

	@Test
	void freecamLeavesACopyBehindCancelsMovementAndReturnsThePlayer() {
		module = Freecam.INSTANCE;
		player.b(10, 64, 10, 0, 0);
		module.press();
		// The first press leaves a second entry in mc.s.b, the copy left behind.
		assertEquals(2, mc.s.b.size());
		assertTrue(player.R && player.ed.b);
		UpdateEvent update = new UpdateEvent(EventPhase.PRE);
		ClientSettings.dispatch(update);
		// While freecam is on, a PRE UpdateEvent comes back cancelled.
		assertTrue(update.isCancelled());

		player.b(50, 80, 50, 0, 0);
		module.press();
		// The second press restores the 10 and 64 given before the first press, although b was
		// called with 50 and 80 in between, and removes the copy.
		assertEquals(10, player.l);
		assertEquals(64, player.m, 1e-9);
		assertFalse(player.R || player.ed.b);
		assertEquals(1, mc.s.b.size());
	}

	@Test
	void glideLiftsThePlayerOnUpdateUntilOff() {
		module = new Glide();
		module.setEnabled(true);
		player.E = true;
		update(EventPhase.PRE);
		// One PRE update with the module on sets player.p to 0.039.
		assertEquals(0.039, player.p, 1e-9);
		module.setEnabled(false);
		update(EventPhase.PRE);
		// After disabling, a further update leaves p where it was.
		assertEquals(0.039, player.p, 1e-9);
	}

	@Test
	void noFallMarksTheFallAndClearsItWhenOff() {
		module = new NoFallDamageModule();
		module.setEnabled(true);
		// oc and Fc().a are set so that the PRE update has a fall to mark.
		player.oc = 3;
		player.Fc().a = 7;
		update(EventPhase.PRE);
		assertTrue(player.b);
		module.setEnabled(false);
		// Disabling clears b at once, with no further update.
		assertFalse(player.b);
	}

	@Test
	void speedFliesAtItsSettingsSpeedAndResetsWhenOff() {
		SpeedModule speed = new SpeedModule();
		module = speed;
		((SliderOption) speed.getSetting(0)).setting.setValue(3);
		speed.setEnabled(true);
		player.K = 4;
		update(EventPhase.PRE);
		// With the slider at 3, the PRE update leaves 0.15 in ed.speed, three times the 0.05
		// restored on disable.
		assertEquals(0.15F, player.ed.speed, 1e-6);
		assertTrue(player.ed.b && player.w);
		update(EventPhase.POST);
		// w is set in PRE and cleared in POST, so it holds only between the two phases of one
		// update.
		assertFalse(player.w);
		speed.setEnabled(false);
		assertEquals(0.05F, player.ed.speed, 1e-6);
		assertFalse(player.ed.b);
	}

	@Test
	void featureToggleHoldsTheKeyOrTheInputByMode() {
		FeatureToggle toggle = new FeatureToggle();
		module = toggle;
		toggle.setEnabled(true);
		update(EventPhase.PRE);
		// In the first mode, a PRE update holds mc.N.Ic down and disabling releases it.
		assertTrue(mc.N.Ic.d());
		toggle.setEnabled(false);
		assertFalse(mc.N.Ic.d());

		((CyclingTextOption) toggle.getSetting(0)).setIndex(1);
		toggle.setEnabled(true);
		update(EventPhase.PRE);
		// In mode 1 the input flag player.vd.d is held only between PRE and POST.
		assertTrue(player.vd.d);
		update(EventPhase.POST);
		assertFalse(player.vd.d);
		eq.a(mc.N.Ic.j(), false);
	}

	@Test
	void worldModuleSendsTheSignsLines() {
		xbb sign = new xbb();
		sign.e = 4;
		WorldModule.INSTANCE.sendAliases(sign);
		// assertSame: the sign receives the module's own aliases object, not a copy.
		assertSame(WorldModule.INSTANCE.getAliases(), sign.m);
		// One change is counted on the sign, and one entry, an a2, is sent.
		assertEquals(1, sign.changes);
		assertTrue(mc.G().sent.get(0) instanceof a2);
	}

	@Test
	void profanityFilterAnswersAReceivedLineNamingAFriend() {
		module = new ProfanityFilter();
		module.setEnabled(true);
		ClientSettings.addToggled("Bob");
		ClientSettings.dispatch(new PacketEvent(new i2(new fcb("hi bob")), EventType.SENT));
		assertTrue(mc.G().chat.isEmpty());
		// Only a READ packet is answered, and the name matches although it was toggled as Bob; the
		// answer uses the word as the line writes it, bob.
		ClientSettings.dispatch(new PacketEvent(new i2(new fcb("hi bob")), EventType.READ));
		assertEquals("bob", mc.G().chat.get(0));
		ClientSettings.removeToggled("bob");
	}

	@Test
	void speedBoostNeedsThePurchase() {
		module = new SpeedBoost();
		int shown = mc.K.c().lines.size();
		module.setEnabled(true);
		// Without an active session, turning the module on leaves it off and adds one line to
		// mc.K.c().lines.
		assertFalse(module.isEnabled());
		assertEquals(shown + 1, mc.K.c().lines.size());

		// Session state lives in ClientSettings, so it is turned off again in finally.
		ClientSettings.setSessionActive(true);
		try {
			module.setEnabled(true);
			update(EventPhase.PRE);
			// With a session, one PRE update sets player.p to 0.25.
			assertEquals(0.25, player.p, 1e-9);
			module.setEnabled(false);
		} finally {
			ClientSettings.setSessionActive(false);
		}
	}
}
