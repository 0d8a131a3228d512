package net;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;

public interface Connection {
    Socket getSocket();

    DataInputStream getInputStream();

    DataOutputStream getOutputStream();

    /** Hands on a packet read from this connection. */
    void receive(PacketSerializer serializer, Object value);
}
