/*
 * Reads one packet body from a connection's input or writes one to its output. PacketRegistry
 * handles the id byte.
 */
package net;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public interface PacketSerializer {
    Object read(Connection ctx, DataInputStream in) throws IOException;

    void write(Connection ctx, Object obj, DataOutputStream out) throws IOException;
}
