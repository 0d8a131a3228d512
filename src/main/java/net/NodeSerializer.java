/*
 * Defines one node's wire form: an int id, then the label passed through StringUtils.toKey, then
 * the description, icon path and URL, each written with StringIO. Reading takes the fields in that
 * same order and always builds a ChatNode with index 0.
 */
package net;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class NodeSerializer implements PacketSerializer {

    public void write(Connection ctx, Identifiable obj, DataOutputStream out) throws IOException {
        // The id is cast to int before it is written, as readInt expects.
        out.writeInt((int) obj.getId());
        StringIO.writeString(out, StringUtils.toKey(obj.getInfo().getLabel()));
        StringIO.writeString(out, obj.getInfo().getDescription());
        StringIO.writeString(out, obj.getInfo().getIconPath());
        StringIO.writeString(out, obj.getInfo().getUrl());
    }

    public Identifiable readNode(Connection ctx, DataInputStream in) throws IOException {
        int id = in.readInt();
        // The label goes through toKey on both sides, so the received label is in key form even if
        // the sender's was not.
        String s = StringUtils.toKey(StringIO.readString(in));
        String s1 = StringIO.readString(in);
        String s2 = StringIO.readString(in);
        String s3 = StringIO.readString(in);

        return new ChatNode(id, new NodeInfo(s, s1, s2, s3, 0));
    }

    @Override
    public Object read(Connection ctx, DataInputStream in) throws IOException {
        return readNode(ctx, in);
    }

    @Override
    public void write(Connection ctx, Object obj, DataOutputStream out) throws IOException {
        // Any object that is not an Identifiable throws ClassCastException here.
        write(ctx, (Identifiable) obj, out);
    }
}
