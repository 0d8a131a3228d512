package net;

import net.minecraft.xbb;
import net.minecraft.client.v;

import org.lwjgl.opengl.GL11;

import unnamed.MenuScreen;

/** The client's start: the game calls start() once, when its window is up, and the hooks at each event. */
public final class Client {

	/** A chat line that begins with it goes to the chat server, while the client is connected to one. */
	public static final String CHAT_SERVER_PREFIX = "@";

	private static final OverlayChooser overlays = new OverlayChooser();

	private Client() {
	}

	public static void start() {
		ModuleManager.register(new Criticals());
		ModuleManager.register(Freecam.INSTANCE);
		ModuleManager.register(new Glide());
		ModuleManager.register(new NoFallDamageModule());
		ModuleManager.register(new SpeedModule());
		ModuleManager.register(new SpeedBoost());
		ModuleManager.register(new TracerModule());
		ModuleManager.register(XRayModule.instance);
		ModuleManager.register(WorldModule.INSTANCE);
		ModuleManager.register(new FeatureToggle());
		ModuleManager.register(new ProfanityFilter());
		ModuleManager.register(new EntityBoxRenderer());
		ModuleManager.register(new SlotGridModule(""));
		ClientSettings.addKeyEntry(new KeyBinding());
		ClientSettings.addKeyEntry(new OverlayKey());

		CommandRegistry.register(new PagedHelpCommand());
		CommandRegistry.register(new HelpCommand());
		CommandRegistry.register(new ConfigSaveCommand());
		CommandRegistry.register(new CopyInfoCommand());
		CommandRegistry.register(new ModuleListCommand());
		CommandRegistry.register(new RepeatCommand());
		CommandRegistry.register(new InspectCommand());
		CommandRegistry.register(new CopyTextCommand());
		CommandRegistry.register(new MessageAllCommand());
		CommandRegistry.register(new ResetPlayerCommand());

		ClientSettings.loadSettings();
		ClientSettings.loadToggled();
		ClientSettings.loadKeybinds();
		ClientSettings.loadKeys();
		ClientSettings.loadModuleOptions();
		NumberSettings.loadValues();
		ReplacementTable.loadEntries();
		XRayModule.instance.loadVisibleBlocks();

		new UpdateChecker().start();
		new RemoteListFetcher().start();
		RootNode.connectIfSet(v.L().O().b);

		v.L().a(new MenuScreen());
	}

	/** A key pressed in the game: the modules bound to it, then its macro, if any, as the player's chat line. */
	public static void onKey(int key) {
		ClientSettings.triggerModuleKey(key);
		if (key >= 0 && key < ClientSettings.keyBinds.length && ClientSettings.keyBinds[key] != null) {
			sendChat(ClientSettings.keyBinds[key]);
		}
	}

	/** A chat line of the player's: a client command, or else it goes on to the game. */
	public static void sendChat(String line) {
		if (!onChat(line)) {
			v.L().u.b(line);
		}
	}

	/** Whether the client took the chat line the player sends: a line to the chat server, or a client command. */
	public static boolean onChat(String line) {
		if (line.startsWith(CHAT_SERVER_PREFIX) && RootNode.INSTANCE.isConnected()) {
			RootNode.INSTANCE.broadcast(line.substring(CHAT_SERVER_PREFIX.length()));
			return true;
		}
		return CommandRegistry.dispatch(line);
	}

	/** A chat line received: the text that the game shows. */
	public static String onChatReceived(String line) {
		return ReplacementTable.applyReplacements(line);
	}

	/** The player's update, before (PRE) and after: whether a module cancelled it. */
	public static boolean onUpdate(EventPhase phase) {
		UpdateEvent event = new UpdateEvent(phase);
		ClientSettings.dispatch(event);
		return event.isCancelled();
	}

	/** The game shuts down: the client saves its settings, values, module options and visible blocks. */
	public static void onShutdown() {
		ClientSettings.saveSettings();
		NumberSettings.saveValues();
		ClientSettings.saveModuleOptions();
		XRayModule.instance.saveVisibleBlocks();
	}

	/** Each world frame, in world space relative to the view: its modules draw untextured. */
	public static void onWorldFrame(float partialTicks) {
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		ClientSettings.dispatch(new RenderEvent(partialTicks));
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	/** Each HUD frame, in screen space. */
	public static void onHudFrame(int width, int height) {
		overlays.render(v.L(), width, height);
	}

	public static OverlayChooser getOverlays() {
		return overlays;
	}

	/** Each packet sent or received. */
	public static void onPacket(Object packet, EventType type) {
		ClientSettings.dispatch(new PacketEvent(packet, type));
	}

	/** The player placed a sign. */
	public static void onSignPlaced(xbb sign) {
		if (WorldModule.INSTANCE.isEnabled()) {
			WorldModule.INSTANCE.sendAliases(sign);
		}
	}
}
