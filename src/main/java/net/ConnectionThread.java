package net;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

import net.minecraft.tn;

public abstract class ConnectionThread extends Thread implements Connection {
    /** The server that create this connection */
    private final SocketServer server;
    /** The socket of this connection */
    private final Socket socket;
    private final DataInputStream input;
    private final DataOutputStream output;
    public static boolean debugEnabled;
    private static final String[] strings;

    static {
        String[] decoded = new String[2];
        int index = 0;
        String encoded = "";
        int stage = -1;
        while (true) {
            char[] chars = encoded.toCharArray();
            int pos = 0;
            // each character is XOR-ed with a key chosen by its position
            if (pos < chars.length) do {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 34;
                        break;
                    case 1:
                        key = 103;
                        break;
                    case 2:
                        key = 58;
                        break;
                    case 3:
                        key = 122;
                        break;
                    default:
                        key = 88;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
                pos++;
            } while (pos < chars.length);
            decoded[index] = new String(chars).intern();
            if (stage == 0) {
                break;
            }
            stage++;
            index = stage + 1;
            encoded = "";
        }
        strings = decoded;
    }

    /**
     * Create a new socket connection thread.
     *
     * @param server the socket server
     * @param socket the connection's socket
     * @throws IOException the I/O exception
     */
    public ConnectionThread(SocketServer server, Socket socket) throws IOException {
        this.server = server;
        this.socket = socket;
        input = new DataInputStream(socket.getInputStream());
        output = new DataOutputStream(socket.getOutputStream());
        if (ConnectionThread.debugEnabled) {
            tn.wb = !tn.wb;
        }
    }

    /**
     * Processing the connection's stream.
     */
    @Override
    public void run() {
        boolean debug = ConnectionThread.debugEnabled;
        try {
            server.onAccept(this);
            server.getAcceptor().getConnections().add(this);
            // in debug mode the first packet is read before the connection is checked
            boolean checkConnection = !debug;
            while (true) {
                if (checkConnection) {
                    if (!isConnected()) {
                        break;
                    }
                    checkConnection = false;
                } else {
                    byte packetID = input.readByte();
                    server.getRegistry().handlePacket(packetID, this);
                    checkConnection = true;
                }
            }
        } catch (Exception e) {
            System.err.println(strings[1] + e.getMessage());
        } finally {
            server.getAcceptor().getConnections().remove(this);
            try {
                closeStreams();
            } catch (IOException e) {
                System.err.println(strings[0] + e.getMessage());
            }
            server.onClose(this);
        }
    }

    /**
     * Close the connection's socket.
     */
    public void closeSocket() {
        if (!isConnected()) {
            return;
        }
        try {
            socket.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Close all of the stream.
     *
     * @throws IOException exception occurred
     */
    private void closeStreams() throws IOException {
        if (input != null) {
            input.close();
        }
        if (output != null) {
            output.close();
        }
    }

    /**
     * Check if the connection is active.
     *
     * @return true if connected, false otherwise
     */
    public boolean isConnected() {
        if (socket.isClosed()) {
            return false;
        }
        return socket.isConnected();
    }

    /**
     * Get the remote address.
     *
     * @return the remote address
     */
    public String getRemoteAddress() {
        return socket.getInetAddress().getHostAddress();
    }

    /**
     * Get the connection's socket.
     *
     * @return the socket
     */
    @Override
    public Socket getSocket() {
        return socket;
    }

    /**
     * Get the input stream.
     *
     * @return input stream
     */
    @Override
    public DataInputStream getInputStream() {
        return input;
    }

    /**
     * Get the output stream.
     *
     * @return output stream
     */
    @Override
    public DataOutputStream getOutputStream() {
        return output;
    }

    /**
     * Get the socket server.
     *
     * @return the server
     */
    protected SocketServer getServer() {
        return server;
    }

    /* ------------------------------ Utilities ------------------------------ */

    /**
     * Pass the packet ID and the parameter to the packet registry.
     *
     * @param packetID the packet ID
     * @param param the parameter
     */
    public void sendData(int packetID, Object param) {
        server.getRegistry().sendPacket(packetID, param, this);
    }

    @Override
    public void receive(PacketSerializer serializer, Object value) {
        server.onMessage(this, serializer, value);
    }
}
