// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft.client;

/** The in-game overlay; c() is its chat. */
public class Hud {
    private final ChatGui chat = new ChatGui();

    public ChatGui c() {
        return chat;
    }
}
