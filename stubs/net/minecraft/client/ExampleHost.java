// Stand-in for the host game client: the example host. It plays the game's part around the client (net.Client):
// a small world, an LWJGL window, and one host event a line from standard input; it prints what the game shows.
package net.minecraft.client;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.Client;
import net.EventPhase;
import net.EventType;
import net.minecraft.World;
import net.minecraft.eu;
import net.minecraft.fcb;
import net.minecraft.i2;
import net.minecraft.ibb;
import net.minecraft.iu;
import net.minecraft.k1;
import net.minecraft.kb;
import net.minecraft.ou;
import net.minecraft.qbb;
import net.minecraft.sp;
import net.minecraft.tn;
import net.minecraft.xbb;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

public final class ExampleHost {

	/** The player's movement, as the game sends it after each update. */
	record Move(double x, double y, double z) {
	}

	private static final v game = v.L();
	private static final xbb sign = new xbb();

	public static void main(String[] args) throws Exception {
		String user = args.length > 0 ? args[0] : "Player";
		World world = new World();
		game.s = world;
		LocalPlayer me = new LocalPlayer(world, new GameProfile(UUID.randomUUID(), user));
		add(world, 1, me, 0, 64, 0);
		game.u = me;
		game.O().b = me.a();
		add(world, 2, new ns(world, new GameProfile(UUID.randomUUID(), "Alex")), 3, 64, 4);
		add(world, 3, new ns(world, new GameProfile(UUID.randomUUID(), "Sam")), -5, 64, 2);
		add(world, 4, named(new sp(), "Zombie"), 6, 64, -3);
		add(world, 5, named(new eu(), "Cow"), -6, 64, -6);
		add(world, 6, named(new iu(), "Villager"), 1, 64, 8);
		ibb chest = new ibb();
		chest.j = ou.Rc;
		place(world, chest, 2, 64, -2);
		place(world, new qbb(), -2, 64, -2);
		sign.m = new String[] {"", "", "", ""};
		place(world, sign, 0, 64, 3);
		for (String name : new String[] {user, "Alex", "Sam"}) {
			qf info = new qf();
			info.a = name;
			game.G().h.add(info);
		}
		game.k.i = true;
		game.zb = "60 fps";
		game.G().hook = packet -> Client.onPacket(packet, EventType.SENT);

		Display.setDisplayMode(new DisplayMode(game.o, game.p));
		Display.create();
		GL11.glDepthFunc(GL11.GL_LEQUAL);
		Client.start();
		System.out.println("[screen] " + name(game.screen));

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		// Each line of standard input is one host event, and the loop ends at end of input or once
		// game.running is false, whereas the game itself polls the keyboard and mouse every frame.
		while (game.running && (line = in.readLine()) != null) {
			cd before = game.screen;
			try {
				handle(line.trim());
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
			if (game.screen != before) {
				System.out.println("[screen] " + name(game.screen));
			}
		}
		Client.onShutdown();
		Display.destroy();
		System.exit(0);
	}

	private static void handle(String line) {
		String[] w = line.split(" ");
		String rest = line.indexOf(' ') < 0 ? "" : line.substring(line.indexOf(' ') + 1);
		switch (w[0]) {
		case "key":
			int key = Keyboard.getKeyIndex(rest.toUpperCase());
			if (game.screen != null) {
				game.keyTyped((char) 0, key);
			} else {
				Client.onKey(key);
			}
			break;
		case "chat":
			Client.sendChat(rest);
			break;
		case "receive":
			Client.onPacket(new i2(new fcb(rest)), EventType.READ);
			game.K.c().a(new fcb(Client.onChatReceived(rest)));
			break;
		case "tick":
			for (int n = w.length > 1 ? Integer.parseInt(w[1]) : 1; n > 0; n--) {
				tick();
			}
			LocalPlayer p = game.u;
			System.out.println("[player] " + p.l + " " + p.m + " " + p.n + " motionY " + p.p + " flying " + p.ed.b + " noClip " + p.R);
			break;
		case "frame":
			frame();
			break;
		case "screen":
			System.out.println("[screen] " + name(game.screen));
			if (game.screen != null) {
				for (mc b : game.screen.k_2) {
					System.out.println("  button " + b.m + " '" + b.l + "' at " + b.j + "," + b.k + " " + b.h_2 + "x" + b.i + (b.n ? "" : " disabled") + (b.o ? "" : " hidden"));
				}
			}
			break;
		case "click":
			for (mc b : game.screen == null ? new java.util.ArrayList<mc>() : new java.util.ArrayList<>(game.screen.k_2)) {
				if (b.m == Integer.parseInt(w[1])) {
					press(b.j + b.h_2 / 2, b.k + b.i / 2, 0, b.j + b.h_2 / 2, b.k + b.i / 2);
					break;
				}
			}
			break;
		case "mouse":
			int x = Integer.parseInt(w[1]), y = Integer.parseInt(w[2]);
			press(x, y, w.length > 3 ? Integer.parseInt(w[3]) : 0, x, y);
			break;
		case "drag":
			press(Integer.parseInt(w[1]), Integer.parseInt(w[2]), 0, Integer.parseInt(w[3]), Integer.parseInt(w[4]));
			break;
		case "type":
			for (char c : rest.toCharArray()) {
				game.keyTyped(c, Keyboard.getKeyIndex(String.valueOf(c).toUpperCase()));
			}
			break;
		case "attack":
			for (tn e : game.s.b) {
				if (e.a().equalsIgnoreCase(rest)) {
					game.G().a(new k1(e, kb.ATTACK));
				}
			}
			break;
		case "sign":
			Client.onSignPlaced(sign);
			System.out.println("[sign] " + String.join(" | ", sign.m));
			break;
		case "quit":
			game.s();
			break;
		default:
			System.out.println("? key NAME | chat LINE | receive LINE | tick [n] | frame | screen | click ID | mouse X Y [button] | drag X1 Y1 X2 Y2 | type TEXT | attack NAME | sign | quit");
		}
	}

	/** One game tick: the player's update between the client's two update events, then the screen's tick. */
	private static void tick() {
		LocalPlayer p = game.u;
		boolean cancelled = Client.onUpdate(EventPhase.PRE);
		p.i = p.l;
		p.j = p.m;
		p.k = p.n;
		// Only motionY moves the player, added straight to y with no gravity, collision or
		// horizontal motion, whereas the game's own player update applies all of these.
		p.m += p.p;
		if (!cancelled) {
			game.G().a(new Move(p.l, p.m, p.n));
		}
		Client.onUpdate(EventPhase.POST);
		if (game.screen != null) {
			game.screen.g();
		}
	}

	/** One frame: the world seen from the player, the HUD, the open screen. */
	private static void frame() {
		LocalPlayer p = game.u;
		game.A.drawn.clear();
		GL11.glViewport(0, 0, game.o, game.p);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GLU.gluPerspective(70.0F, (float) game.o / game.p, 0.05F, 256.0F);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glRotatef(p.s_2, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(p.r + 180.0F, 0.0F, 1.0F, 0.0F);
		um.d = p.l;
		um.e = p.m + 1.62;
		um.f = p.n;
		Client.onWorldFrame(1.0F);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0, game.o, game.p, 0, 1000, 3000);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		Client.onHudFrame(game.o, game.p);
		if (game.screen != null) {
			game.screen.a(Mouse.getX(), game.p - Mouse.getY() - 1, 1.0F);
		}
		Display.update();
		for (String s : game.A.drawn) {
			System.out.println("[hud] " + s);
		}
		int error = GL11.glGetError();
		System.out.println("[frame] " + (error == 0 ? "drawn" : "GL error " + error));
	}

	/** A mouse press at one place and its release at another, the pointer moved there too. */
	private static void press(int x, int y, int button, int toX, int toY) {
		Mouse.setCursorPosition(x, game.p - y - 1);
		game.mouseClicked(x, y, button);
		Mouse.setCursorPosition(toX, game.p - toY - 1);
		game.mouseReleased(toX, toY, button);
	}

	private static void add(World world, int id, tn entity, double x, double y, double z) {
		entity.b(x, y, z, 0.0F, 0.0F);
		entity.i = x;
		entity.j = y;
		entity.k = z;
		world.a(id, entity);
	}

	private static tn named(tn entity, String name) {
		entity.name = name;
		return entity;
	}

	private static void place(World world, net.minecraft.BlockEntity block, int x, int y, int z) {
		block.e = x;
		block.f = y;
		block.g = z;
		world.d.add(block);
	}

	private static String name(cd screen) {
		return screen == null ? "none" : screen.getClass().getName();
	}
}
