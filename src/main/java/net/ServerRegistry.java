/*
 * Holds the chat server's command list, seeded with the help, mute and whisper commands, and the
 * running GameServer whose acceptor's connections findByName searches.
 */
package net;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The running chat server's commands and users. */
public class ServerRegistry {
    private static final List<Command> commands = new ArrayList<>(Arrays.asList(new ServerHelpCommand(), new MuteCommand(), new WhisperCommand()));
    static GameServer server;

    public static List<Command> getCommands() {
        return commands;
    }

    /**
     * Matching ignores case and returns the first hit. A connection with no player yet has a null
     * name and never matches, and server must be set before this is called.
     */
    public static PlayerConnection findByName(String name) {
        for (Object o : server.getAcceptor().getConnections()) {
            PlayerConnection pc = (PlayerConnection) o;
            if (name.equalsIgnoreCase(pc.getPlayerName())) {
                return pc;
            }
        }
        return null;
    }
}
