/*
 * Subclasses register their serializers in initialize, and an incoming packet's id picks the
 * serializer that reads its body for the connection. An outgoing packet is written as its id byte,
 * then its body, then a flush, all under the output stream's lock.
 */
package net;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The packets of a protocol: a packet's id is the order in which its serializer was registered. */
public abstract class PacketRegistry {
    private final List<PacketSerializer> serializers = new ArrayList<>();

    public PacketRegistry() {
        // initialize runs inside the base constructor, before a subclass's own field initialisers,
        // so it must not depend on them.
        initialize();
    }

    public abstract void initialize();

    protected void register(PacketSerializer serializer) {
        serializers.add(serializer);
    }

    public void handlePacket(int id, Connection connection) throws IOException {
        PacketSerializer serializer = serializers.get(id);
        connection.receive(serializer, serializer.read(connection, connection.getInputStream()));
    }

    public void sendPacket(int id, Object value, Connection connection) {
        DataOutputStream out = connection.getOutputStream();
        // Locking the stream keeps the id and body of concurrent sends from interleaving.
        synchronized (out) {
            try {
                // writeByte keeps only the low 8 bits, so ids must stay below 256.
                out.writeByte(id);
                serializers.get(id).write(connection, value, out);
                out.flush();
            } catch (IOException e) {
                System.err.println(e.getMessage());
            }
        }
    }
}
