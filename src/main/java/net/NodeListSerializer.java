/*
 * Encodes a whole node list as an int count followed by each node in NodeSerializer's single-node
 * format.
 */
package net;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The whole list of nodes. */
public class NodeListSerializer implements PacketSerializer {
    private final NodeSerializer codec = new NodeSerializer();

    @Override
    public Object read(Connection ctx, DataInputStream in) throws IOException {
        List<Identifiable> list = new ArrayList<>();
        // Reading counts down from the stored count, so a count of zero or less gives an empty
        // list.
        for (int i = in.readInt(); i > 0; i--) {
            list.add(codec.readNode(ctx, in));
        }
        return list;
    }

    @Override
    public void write(Connection ctx, Object obj, DataOutputStream out) throws IOException {
        // Every element is cast to Identifiable by NodeSerializer, so any other element throws
        // ClassCastException.
        List<?> list = (List<?>) obj;
        out.writeInt(list.size());
        for (Object node : list) {
            codec.write(ctx, node, out);
        }
    }
}
