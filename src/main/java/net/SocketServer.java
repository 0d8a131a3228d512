/*
 * Base for a server that listens on a ServerSocket and keeps a PacketRegistry for its protocol.
 * Subclasses implement onAccept, onMessage and onClose to handle a connection's start, each
 * received value with its serializer, and the connection's end. start stores the acceptor before
 * starting it, so getAcceptor returns null until start has run. isOpen and close both act on the
 * listening socket.
 */
package net;

import java.io.IOException;
import java.net.ServerSocket;

/** A server of connections that speak one protocol. */
public abstract class SocketServer {
    private final ServerSocket socket;
    private final PacketRegistry registry;
    private ConnectionAcceptor acceptor;

    protected SocketServer(ServerSocket socket, PacketRegistry registry) {
        this.socket = socket;
        this.registry = registry;
    }

    protected void start(ConnectionAcceptor acceptor) {
        // Stored before the acceptor starts, so getAcceptor already returns it once the acceptor
        // is running.
        this.acceptor = acceptor;
        acceptor.start();
    }

    public boolean isOpen() {
        return !socket.isClosed();
    }

    public void close() throws IOException {
        socket.close();
    }

    public ConnectionAcceptor getAcceptor() {
        return acceptor;
    }

    public PacketRegistry getRegistry() {
        return registry;
    }

    /** A connection starts. */
    public abstract void onAccept(ConnectionThread connection);

    /** A connection has ended. */
    public abstract void onClose(ConnectionThread connection);

    public abstract void onMessage(ConnectionThread connection, PacketSerializer serializer, Object value);
}
