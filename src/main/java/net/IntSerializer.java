/*
 * Writes a node id as a 4-byte big-endian int and reads one back. write casts to Integer, so any
 * other type throws ClassCastException.
 */
package net;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** A node's id. */
public class IntSerializer implements PacketSerializer {
    @Override
    public Object read(Connection ctx, DataInputStream in) throws IOException {
        return in.readInt();
    }

    @Override
    public void write(Connection ctx, Object obj, DataOutputStream out) throws IOException {
        out.writeInt((Integer) obj);
    }
}
