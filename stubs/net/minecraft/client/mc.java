// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft.client;

/** A button: id m, position j,k, size h_2 x i, label l, enabled n, visible o, hovered p. */
public class mc extends lc {
    public int m, j, k, h_2, i;
    public String l;
    public boolean n = true, o = true, p;

    public mc(int id, int x, int y, String label) {
        this(id, x, y, 200, 20, label);
    }

    public mc(int id, int x, int y, int width, int height, String label) {
        m = id;
        j = x;
        k = y;
        h_2 = width;
        i = height;
        l = label;
    }

    /** 0 disabled, 1 normal, 2 hovered. */
    public int a(boolean hovered) {
        return !n ? 0 : hovered ? 2 : 1;
    }

    public void a(v game, int mx, int my) {
        if (!o) {
            return;
        }
        p = mx >= j && my >= k && mx < j + h_2 && my < k + i;
        int state = a(p);
        a(j, k, j + h_2, k + i, state == 0 ? 0xFF303030 : state == 2 ? 0xFF7080B0 : 0xFF606060);
        b(game, mx, my);
        a(game.A, l, j + h_2 / 2, k + (i - 8) / 2, n ? 0xE0E0E0 : 0xA0A0A0);
    }

    /** Called while drawing; for buttons that are dragged. */
    protected void b(v game, int mx, int my) {
    }

    /** True if the press at mx,my hits this button. */
    public boolean c(v game, int mx, int my) {
        return n && o && mx >= j && my >= k && mx < j + h_2 && my < k + i;
    }

    public void a(int mx, int my) {
    }
}
