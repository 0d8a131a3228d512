// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** The connection to the game server: records what is sent, h the tab list of players. */
public class NetHandler {
    public final List<Object> sent = new ArrayList<>();
    public final List<String> chat = new ArrayList<>();
    public final List<qf> h = new ArrayList<>();
    /** Set by the host: sees every packet sent. */
    public Consumer<Object> hook;

    public void a(Object packet) {
        sent.add(packet);
        System.out.println("[net] " + packet);
        if (hook != null) {
            hook.accept(packet);
        }
    }

    /** A chat line sent to the server. */
    public void a(String line) {
        chat.add(line);
        System.out.println("[say] " + line);
    }
}
