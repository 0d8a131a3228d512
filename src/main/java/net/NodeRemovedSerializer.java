/*
 * Handles a removed node with the same single-node body as an added one, by passing reads and
 * writes to its own NodeSerializer.
 */
package net;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** A node removed. */
public class NodeRemovedSerializer implements PacketSerializer {
    private final NodeSerializer codec = new NodeSerializer();

    @Override
    public Object read(Connection ctx, DataInputStream in) throws IOException {
        return codec.read(ctx, in);
    }

    @Override
    public void write(Connection ctx, Object obj, DataOutputStream out) throws IOException {
        codec.write(ctx, obj, out);
    }
}
