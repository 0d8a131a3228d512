// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.cdb;

/** The chat shown to the player: prints each line and keeps it. */
public class ChatGui {
    public final List<String> lines = new ArrayList<>();

    public void a(cdb text) {
        String line = text.d();
        lines.add(line);
        System.out.println("[chat] " + line);
    }
}
