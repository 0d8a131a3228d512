// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

/** Style of a chat text (what cdb.a() returns). */
public class Style {
    public nu hover;
    public mu click;
    public nb color;

    public void a(nu hover) {
        this.hover = hover;
    }

    public void a(mu click) {
        this.click = click;
    }

    public void a(nb color) {
        this.color = color;
    }
}
