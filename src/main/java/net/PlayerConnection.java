/*
 * Represents one user's connection on the chat server. Chat lines go out as message id 0 through
 * sendData. The user's node is attached once known, and it supplies the name that name lookups and
 * permission checks use.
 */
package net;

import java.io.IOException;
import java.net.Socket;

/** The chat server's side of one user. */
public class PlayerConnection extends ConnectionThread {
    private ChatNode player;

    public PlayerConnection(SocketServer server, Socket socket) throws IOException {
        super(server, socket);
    }

    public void sendChatMessage(String line) {
        sendData(0, line);
    }

    /** The user's node, once it has sent its info. */
    public ChatNode getPlayer() {
        return player;
    }

    void setPlayer(ChatNode player) {
        this.player = player;
    }

    /**
     * Null until setPlayer has run, so before then a permission lookup passes a null name to the
     * server.
     */
    public String getPlayerName() {
        return player == null ? null : player.getName();
    }

    public String getAddress() {
        return getRemoteAddress();
    }

    public PlayerConnection getProfile() {
        return this;
    }

    public int getPermissionLevel() {
        // Casts the owning server to GameServer, so calling this under any other server type
        // throws ClassCastException.
        return ((GameServer) getServer()).getPermissionLevel(getPlayerName());
    }
}
