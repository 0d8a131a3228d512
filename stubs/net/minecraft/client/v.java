// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft.client;

import java.io.File;

import net.minecraft.HitResult;
import net.minecraft.World;

/** The game: one instance, L(). The host sets u, s, mouseOver and the display size o x p. */
public class v {
    private static v instance;

    public final File P = new File(System.getProperty("game.dir", "run"));
    public final FontRenderer A = new FontRenderer();
    public final Hud K = new Hud();
    public final GameOptions N = new GameOptions();
    public final Controller k = new Controller();
    public final Renderer t_2 = new Renderer();
    public LocalPlayer u;
    public World s;
    public HitResult mouseOver;
    public String zb = "0 fps";
    public int o = 854, p = 480;
    public boolean Q;
    public cd screen;
    public boolean running = true;
    private final NetHandler net = new NetHandler();
    private final Session session = new Session();
    private final TextureManager textures = new TextureManager();
    private final Framebuffer framebuffer = new Framebuffer();

    private v() {
    }

    public static v L() {
        if (instance == null) {
            instance = new v();
        }
        return instance;
    }

    public boolean Q() {
        return Q;
    }

    public NetHandler G() {
        return net;
    }

    public Session O() {
        return session;
    }

    public Session W() {
        return session;
    }

    public TextureManager Z() {
        return textures;
    }

    public Framebuffer b() {
        return framebuffer;
    }

    /** Quits: the host loop stops. */
    public void s() {
        running = false;
    }

    /** Shows a screen (null: none), sized to the display. */
    public void a(cd next) {
        if (screen != null) {
            screen.h();
        }
        screen = next;
        if (next != null) {
            next.h_2 = this;
            next.n = A;
            next.i = o;
            next.j_2 = p;
            next.k_2.clear();
            next.c();
        }
    }

    /** Input from the host, passed to the screen shown. */
    public void mouseClicked(int x, int y, int button) {
        if (screen != null) {
            screen.a(x, y, button);
        }
    }

    public void mouseReleased(int x, int y, int button) {
        if (screen != null) {
            screen.b(x, y, button);
        }
    }

    public void keyTyped(char c, int key) {
        if (screen != null) {
            screen.a(c, key);
        }
    }
}
