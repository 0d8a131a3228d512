package net;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.mojang.authlib.GameProfile;

import net.minecraft.World;
import net.minecraft.client.LocalPlayer;
import net.minecraft.client.v;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The chat server and its clients, for real on 127.0.0.1. */
class ChatServerTest {
	/**
	 * Filled by start; stop closes each server after all clients are gone.
	 */
	private final List<GameServer> servers = new ArrayList<>();
	/**
	 * Every connection a test opens, RootNode.INSTANCE included, so that stop disconnects it even
	 * when an assertion fails midway.
	 */
	private final List<ClientConnection> clients = new ArrayList<>();

	/** A second client: it keeps what the server sends instead of showing it in the game. */
	class Client extends ClientConnection {
		/**
		 * Each entry pairs the serializer with the decoded value. A blocking queue lets the test
		 * thread wait for values that receive hands over.
		 */
		final BlockingQueue<Object[]> received = new LinkedBlockingQueue<>();

		Client() {
			super(new ChatProtocol());
			// Registered at construction, so stop also disconnects a client that connected without
			// joining.
			clients.add(this);
		}

		Client join(int port, String name) throws IOException {
			connect("127.0.0.1", port);
			// Packet 1 carries a ChatNode with the given label; the tests then wait until
			// ServerRegistry finds that name.
			send(1, new ChatNode(0, new NodeInfo(name, "", "", "", 0)));
			return this;
		}

		@Override
		public void receive(PacketSerializer serializer, Object value) {
			received.add(new Object[] { serializer, value });
		}

		/** The value of the next packet, which must be of the given serializer. */
		Object next(Class<?> serializer) throws InterruptedException {
			// The five-second limit keeps a lost packet from hanging the test; on timeout poll
			// gives null and the assertion reports "nothing received".
			Object[] packet = received.poll(5, TimeUnit.SECONDS);
			assertNotNull(packet, "nothing received");
			// Compares exact classes, so a value sent by a subclass of the expected serializer
			// does not pass.
			assertEquals(serializer, packet[0].getClass());
			return packet[1];
		}

		/** The chat lines received until the server is quiet. */
		List<Object> lines() throws InterruptedException {
			List<Object> lines = new ArrayList<>();
			// Stops at the first 400 ms gap, so a burst of lines comes back as one list, and a
			// line arriving after the gap lands in the next call.
			for (Object[] p; (p = received.poll(400, TimeUnit.MILLISECONDS)) != null;) {
				lines.add(p[1]);
			}
			return lines;
		}
	}

	/** Starts a server as its main does, on a free port, and returns the port. */
	private int start(String... options) throws IOException {
		int port;
		// Port 0 makes the system pick a free port; the socket closes at the end of the try block,
		// before the server binds that port.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		String[] args = new String[options.length + 1];
		// The port comes first, then the options: start("-op", "alice") passes the port string
		// followed by "-op" and "alice".
		args[0] = String.valueOf(port);
		System.arraycopy(options, 0, args, 1, options.length);
		servers.add(GameServer.start(args));
		return port;
	}

	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Polls up to 100 times, 50 ms apart (about five seconds), then checks once more so that a
		// condition that never holds fails the test.
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
		assertTrue(condition.getAsBoolean());
	}

	@Test
	void serverAcceptsAClientAndRefusesAListedAddress() throws Exception {
		Client accepted = new Client();
		accepted.connect("127.0.0.1", start());
		// A server with nobody on it answers a new connection with an empty node list.
		assertEquals(List.of(), accepted.next(NodeListSerializer.class));
		assertTrue(accepted.isConnected());

		Client refused = new Client();
		refused.connect("127.0.0.1", start("-refuse", "127.0.0.1"));
		waitFor(() -> !refused.isConnected());
		assertTrue(refused.received.isEmpty());
	}

	@Test
	void clientsSeeEachOtherJoinChangeAndLeave() throws Exception {
		int port = start();
		Client bob = new Client().join(port, "bob");
		assertEquals(List.of(), bob.next(NodeListSerializer.class));
		// Makes sure bob is registered before the root node connects, so bob is the one told of
		// the join.
		waitFor(() -> ServerRegistry.findByName("bob") != null);

		RootNode root = RootNode.INSTANCE;
		root.setInfo(new NodeInfo("the root", "", "", "", 0));
		root.connect("127.0.0.1", port);
		clients.add(root);
		Identifiable joined = (Identifiable) bob.next(NodeAddedSerializer.class);
		// The label is set as "the root" but reaches bob as "the_root".
		assertEquals("the_root", joined.getInfo().getLabel());
		waitFor(() -> root.getChildren().size() == 1);
		assertEquals("bob", ((Identifiable) root.getChildren().get(0)).getInfo().getLabel());

		// Signing in as root2 makes the server send bob a NodeSerializer update with the same id
		// the join carried.
		new LoginTask(new EntryListWidget(new AccountScreen(null)), "root2", "secret").run();
		Identifiable changed = (Identifiable) bob.next(NodeSerializer.class);
		assertEquals(joined.getId(), changed.getId());
		assertEquals("root2", changed.getInfo().getLabel(), "signing in tells the others the new name");

		root.disconnect();
		// Disconnecting the root makes bob receive a removal with that same id.
		assertEquals(joined.getId(), ((Identifiable) bob.next(NodeRemovedSerializer.class)).getId());
	}

	@Test
	void chatLineReachesTheOthers() throws Exception {
		int port = start();
		RootNode alice = RootNode.INSTANCE;
		alice.setInfo(new NodeInfo("alice", "", "", "", 0));
		alice.connect("127.0.0.1", port);
		clients.add(alice);
		waitFor(() -> ServerRegistry.findByName("alice") != null);
		Client bob = new Client().join(port, "bob");
		bob.next(NodeListSerializer.class);

		// While RootNode is connected, a prefixed line goes to the server, and bob gets the
		// sender's label and the text joined with nothing between them: "alicehello".
		net.Client.sendChat(net.Client.CHAT_SERVER_PREFIX + "hello");
		assertEquals("alicehello", bob.next(StringSerializer.class));

		alice.disconnect();
		// Once disconnected, sendChat takes the other path: with a LocalPlayer named alice set on
		// the game object, the whole line, prefix included, ends up last in the game's chat list.
		v game = v.L();
		game.u = new LocalPlayer(new World(), new GameProfile(null, "alice"));
		net.Client.sendChat(net.Client.CHAT_SERVER_PREFIX + "hello");
		assertEquals(net.Client.CHAT_SERVER_PREFIX + "hello", game.G().chat.get(game.G().chat.size() - 1), "unconnected, the line goes to the game");
	}

	@Test
	void commandsFollowTheUsersLevel() throws Exception {
		int port = start("-op", "alice");
		GameServer server = ServerRegistry.server;
		Client alice = new Client().join(port, "alice");
		Client bob = new Client().join(port, "bob");
		waitFor(() -> ServerRegistry.findByName("bob") != null);
		alice.lines();
		bob.lines();
		PlayerConnection op = ServerRegistry.findByName("alice");
		PlayerConnection user = ServerRegistry.findByName("bob");
		// Entries 1 and 2 of the server's command list; the assertions below show what each of
		// them does.
		Command list = ServerRegistry.getCommands().get(1);
		Command whisper = ServerRegistry.getCommands().get(2);

		// every command's word is blank: a line of the prefix alone is the help, its first page
		alice.send(0, "/");
		assertEquals(3, alice.lines().size());
		bob.send(0, "/");
		assertEquals(2, bob.lines().size());
		bob.send(0, "/ 2");
		assertEquals(List.of("2"), bob.lines());
		// nine more commands of level 10: two pages for alice, still one for bob
		List<Command> more = new ArrayList<>();
		for (int i = 0; i < 9; i++) {
			more.add(new MuteCommand());
		}
		// The extra commands go into the shared registry and are removed in finally, so later
		// tests see the original list even after a failed assertion.
		ServerRegistry.getCommands().addAll(more);
		try {
			alice.send(0, "/");
			// The first help line depends on the command count and the user: alice's reads "12",
			// while bob's lines are "11" and a blank one.
			assertEquals("12", alice.lines().get(0));
			bob.send(0, "/");
			assertEquals(List.of("11", ""), bob.lines());
		} finally {
			ServerRegistry.getCommands().removeAll(more);
		}

		// Run by bob on alice, the command leaves her active. Run by alice on bob, it deactivates
		// him, sends alice "bob" and sends bob a blank line.
		server.runCommand(user, list, " alice");
		assertTrue(op.getPlayer().isActive());
		server.runCommand(op, list, " bob");
		assertFalse(user.getPlayer().isActive());
		assertEquals(List.of("bob"), alice.lines());
		assertEquals(List.of(""), bob.lines());
		// A line from the deactivated bob reaches nobody.
		bob.send(0, "muted");
		assertEquals(List.of(), alice.lines());

		server.runCommand(op, whisper, " bob psst there");
		// The whisper goes to both target and sender as sender name, target name and text joined.
		assertEquals(List.of("alicebobpsst there"), bob.lines());
		assertEquals(List.of("alicebobpsst there"), alice.lines());
		server.runCommand(op, whisper, " nobody psst");
		// Whether the target is unknown or the text is missing, the sender gets one blank line and
		// the target gets nothing.
		assertEquals(List.of(""), alice.lines(), "no such user: the usage");
		server.runCommand(op, whisper, " bob");
		assertEquals(List.of(""), alice.lines());
		assertEquals(List.of(), bob.lines());
	}

	@AfterEach
	void stop() throws IOException {
		// Clients are disconnected before the servers close.
		for (ClientConnection client : clients) {
			client.disconnect();
		}
		for (GameServer server : servers) {
			server.close();
		}
	}
}
