package net;

import java.io.IOException;
import java.net.ServerSocket;

/** A server of connections that speak one protocol. */
public abstract class SocketServer {
    private final ServerSocket socket;
    private final PacketRegistry registry;
    private ConnectionAcceptor worker;

    protected SocketServer(ServerSocket socket, PacketRegistry registry) {
        this.socket = socket;
        this.registry = registry;
    }

    protected void start(ConnectionAcceptor worker) {
        this.worker = worker;
        worker.start();
    }

    public boolean isOpen() {
        return !socket.isClosed();
    }

    public void close() throws IOException {
        socket.close();
    }

    public ConnectionAcceptor getWorker() {
        return worker;
    }

    public PacketRegistry getAcceptor() {
        return registry;
    }

    /** A connection starts. */
    public abstract void onAccept(ConnectionThread connection);

    /** A connection has ended. */
    public abstract void onClose(ConnectionThread connection);

    public abstract void onMessage(ConnectionThread connection, PacketSerializer serializer, Object value);
}
