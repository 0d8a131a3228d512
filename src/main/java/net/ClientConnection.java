/*
 * connect opens the socket and starts a daemon reader thread, so an open connection never keeps
 * the JVM from exiting. The reader takes one byte per packet and hands it, with this connection,
 * to the registry, which reads the rest; sending also goes through the registry. The loop ends
 * only on an IOException, which closes the socket.
 */
package net;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

/** The client's connection to the chat server. */
public class ClientConnection implements Connection {
    private final PacketRegistry registry;
    private Socket socket;
    private DataInputStream input;
    private DataOutputStream output;

    public ClientConnection(PacketRegistry registry) {
        this.registry = registry;
    }

    /**
     * Until it runs, the socket and both streams are null.
     */
    public void connect(String host, int port) throws UnknownHostException, IOException {
        socket = new Socket(host, port);
        input = new DataInputStream(socket.getInputStream());
        output = new DataOutputStream(socket.getOutputStream());
        Thread reader = new Thread(this::readPackets);
        reader.setDaemon(true);
        reader.start();
    }

    private void readPackets() {
        try {
            while (true) {
                // readByte blocks; a stream closed at the other end throws EOFException, an
                // IOException, which ends the loop.
                registry.handlePacket(input.readByte(), this);
            }
        } catch (IOException e) {
            disconnect();
        }
    }

    public boolean isConnected() {
        // False before connect and once the socket has been closed.
        return socket != null && !socket.isClosed() && socket.isConnected();
    }

    public void disconnect() {
        try {
            socket.close();
        } catch (IOException e) {
            System.err.println(e.getMessage());
        }
    }

    /** Sends a packet to the server. */
    public void send(int id, Object value) {
        registry.sendPacket(id, value, this);
    }

    /** A packet from the server: a chat line is shown in the game's chat. */
    @Override
    public void receive(PacketSerializer serializer, Object value) {
        if (serializer instanceof StringSerializer) {
            ClientSettings.sendMessage((String) value);
        }
    }

    @Override
    public Socket getSocket() {
        return socket;
    }

    @Override
    public DataInputStream getInputStream() {
        return input;
    }

    @Override
    public DataOutputStream getOutputStream() {
        return output;
    }
}
