/*
 * Each test puts a new World and LocalPlayer on the game object and clears four things: the lines
 * shown to the user (shown), the lines sent as chat (said), the tab list and the command registry.
 * It then registers its commands and dispatches a line through CommandRegistry.dispatch. Most
 * commands here have a blank word, so "." alone runs them and ". 3" hands them "3". dispatchRules
 * uses an anonymous command to show how names and arguments are split and what happens when a
 * command throws.
 */
package net;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.World;
import net.minecraft.cc;
import net.minecraft.np;
import net.minecraft.uy;
import net.minecraft.client.LocalPlayer;
import net.minecraft.client.cd;
import net.minecraft.client.qf;
import net.minecraft.client.v;

/** The client commands, run as the start runs a chat line: through CommandRegistry.dispatch. */
class CommandsTest {
	static final v game = v.L();
	/**
	 * Both lists are cleared in setUp rather than replaced, so these references stay valid for the
	 * whole test.
	 */
	List<String> shown = game.K.c().lines;
	List<String> said = game.G().chat;
	// the usage line of a command whose word, values and description are blank, after the client's chat prefix
	static final String BLANK_USAGE = net.minecraft.nb.RESET + ".  - ";

	@BeforeEach
	void setUp() {
		game.s = new World();
		game.u = new LocalPlayer(game.s, new GameProfile(UUID.randomUUID(), "Steve"));
		game.s.a(1, game.u);
		game.O().b = "Steve";
		game.Q = false;
		game.k.i = true;
		shown.clear();
		said.clear();
		game.G().h.clear();
		// Each test sees only the commands it passes to run.
		CommandRegistry.getCommands().clear();
	}

	void run(String line, ClientCommand... commands) {
		for (ClientCommand command : commands) {
			CommandRegistry.register(command);
		}
		// dispatch returns true for prefixed lines, even an unknown ".stop", and false for plain
		// chat such as "hello".
		assertTrue(CommandRegistry.dispatch(line));
	}

	String last() {
		return shown.get(shown.size() - 1);
	}

	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Unlike the chat server test's waitFor, this one does not assert: callers check the
		// result themselves after at most about five seconds.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
	}

	@Test
	void helpListFailsOnBlankNamesAndShowsUsage() {
		run(".", new HelpCommand(), new RepeatCommand());
		assertEquals(2, shown.size());
		assertTrue(last().endsWith(BLANK_USAGE));
	}

	@Test
	void helpPagesAndCommandLookup() {
		// With these six commands, page one shows 5 lines with "12" in the first; ". 2" shows 2
		// lines with "22"; ". 3" shows one line ending in "3"; and ".  x" ends in the usage line.
		run(".", new PagedHelpCommand(), new HelpCommand(), new CopyTextCommand(), new RepeatCommand(), new CopyInfoCommand(), new MessageAllCommand());
		assertEquals(5, shown.size());
		assertTrue(shown.get(0).contains("12"));
		shown.clear();
		CommandRegistry.dispatch(". 2");
		assertEquals(2, shown.size());
		assertTrue(shown.get(0).contains("22"));
		shown.clear();
		CommandRegistry.dispatch(". 3");
		assertEquals(1, shown.size());
		assertTrue(last().endsWith("3"));
		shown.clear();
		CommandRegistry.dispatch(".  x");
		assertTrue(last().endsWith(BLANK_USAGE));
	}

	@Test
	void friendAndNameReplacement() {
		// "Alex" is stored and looked up as "alex", and the replacement table turns "<Alex> hi"
		// into "<hello there> hi".
		run(". Alex hello there", new ConfigSaveCommand());
		assertTrue(ClientSettings.isToggled("alex"));
		assertEquals("<hello there> hi", ReplacementTable.applyReplacements("<Alex> hi"));
		assertEquals(2, shown.size());
		assertTrue(last().contains("Alexhello there"));
	}

	@Test
	void copyName() throws Exception {
		run(".", new CopyInfoCommand());
		assertEquals("Steve", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
		assertTrue(last().endsWith("Steve"));
		// With the flag set and the name changed to "Other", copying leaves the clipboard at
		// "Steve" and shows one more line.
		game.Q = true;
		game.O().b = "Other";
		CommandRegistry.dispatch(".");
		assertEquals("Steve", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
		assertEquals(2, shown.size());
	}

	@Test
	void moduleList() {
		KeyBindModule on = new ProfanityFilter();
		KeyBindModule off = new Criticals();
		on.setDisplayName("On1");
		off.setDisplayName("Off1");
		ModuleManager.register(on);
		ModuleManager.register(off);
		on.setEnabled(true);
		run(".", new ModuleListCommand());
		assertEquals(1, shown.size());
		// The single line colours enabled names green and disabled ones red, and includes the
		// number of bindable modules.
		assertTrue(last().contains(net.minecraft.nb.GREEN + "On1"));
		assertTrue(last().contains(net.minecraft.nb.RED + "Off1"));
		assertTrue(last().contains("" + ModuleManager.getBindableModules().size()));
		on.setEnabled(false);
	}

	@Test
	void repeatSendsOrRefuses() {
		// ". 3" sends one empty chat line. With game.k.i cleared, the same line sends nothing and
		// shows a second line.
		run(". 3", new RepeatCommand());
		assertEquals(Arrays.asList(""), said);
		assertEquals(1, shown.size());
		game.k.i = false;
		CommandRegistry.dispatch(". 3");
		assertEquals(1, said.size());
		assertEquals(2, shown.size());
	}

	@Test
	void inspectPlayer() {
		np alex = new np(game.s, new GameProfile(UUID.randomUUID(), "Alex"));
		game.s.a(2, alex);
		// Fills index 0 of both arrays; the inspection then shows the name, "Stone" and "Helmet"
		// on three lines.
		alex.Gc.a[0] = new uy(new cc(1, "Stone"));
		alex.Gc.a[0].tag = new net.minecraft.c0();
		alex.Gc.b[0] = new uy(new cc(2, "Helmet"));
		run(". alex", new InspectCommand());
		assertEquals(3, shown.size());
		assertTrue(shown.get(0).endsWith("Alex"));
		assertTrue(shown.get(1).contains("Stone"));
		assertTrue(shown.get(2).contains("Helmet"));
		shown.clear();
		// An unknown name gets one line, and it is not the usage line.
		CommandRegistry.dispatch(". Nobody");
		assertEquals(1, shown.size());
		assertFalse(last().endsWith(BLANK_USAGE));
	}

	@Test
	void chatClipboard() {
		cd.clipboard = "old";
		// The clipboard "old" is replaced by an empty string, and one line is shown.
		run(".", new CopyTextCommand());
		assertEquals("", cd.clipboard);
		assertEquals(1, shown.size());
	}

	@Test
	void broadcastToTabList() throws InterruptedException {
		for (String name : new String[]{"Steve", "Alex", "Bob"}) {
			qf entry = new qf();
			entry.a = name;
			game.G().h.add(entry);
		}
		run(". hi all", new MessageAllCommand());
		// The messages come from another thread, so the test waits for two. Steve, the own name,
		// is skipped, and Alex and Bob each get "name hi all".
		waitFor(() -> said.size() >= 2);
		assertEquals(Arrays.asList("Alex hi all", "Bob hi all"), said);
	}

	@Test
	void resetPlayer() throws InterruptedException {
		LocalPlayer player = game.u;
		run(".", new ResetPlayerCommand());
		// The reset happens off the test thread; the test waits for player.R and then reads the
		// values it set.
		waitFor(() -> player.R);
		assertEquals(1, player.Ub);
		assertEquals(-999.0D, player.p);
	}

	@Test
	void dispatchRules() {
		String[][] seen = new String[2][];
		ClientCommand go = new ClientCommand() {
			public String[] getNames() { return new String[]{"Go"}; }
			public String[] getArguments() { return new String[]{"<n>"}; }
			public String getDescription() { return "goes"; }
			public void execute(String line, String[] args) {
				seen[0] = new String[]{line};
				seen[1] = args;
				// parseInt throws on a missing or non-numeric first argument, and dispatch then
				// shows the command's usage.
				Integer.parseInt(args[0]);
			}
		};
		assertFalse(CommandRegistry.dispatch("hello"));
		// Names match regardless of case. execute receives the line without the prefix and the
		// words after the name as separate arguments.
		run(".gO 1 2", go);
		assertArrayEquals(new String[]{"gO 1 2"}, seen[0]);
		assertArrayEquals(new String[]{"1", "2"}, seen[1]);
		assertTrue(shown.isEmpty());
		assertTrue(CommandRegistry.dispatch(".go"));
		// A bare ".go" calls execute with null arguments, and the usage line shows ".go", the
		// argument names and the description.
		assertNull(seen[1]);
		assertTrue(last().endsWith(net.minecraft.nb.RESET + ".go <n> - goes"));
		assertTrue(CommandRegistry.dispatch(".stop"));
		assertTrue(last().endsWith(net.minecraft.nb.RESET + "stop"));
	}

	@Test
	void mistakesShowUsage() {
		run(". x", new RepeatCommand());
		// "x" is not a count, so nothing is said and the usage line is shown; InspectCommand with
		// no name also shows the usage.
		assertTrue(said.isEmpty());
		assertTrue(last().endsWith(BLANK_USAGE));
		CommandRegistry.getCommands().clear();
		run(".", new InspectCommand());
		assertTrue(last().endsWith(BLANK_USAGE));
	}
}
