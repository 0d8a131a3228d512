/*
 * Serializes a chat line as one string through StringIO and ignores the connection. write casts
 * its object to String, so passing any other type throws ClassCastException.
 */
package net;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** A chat line. */
public class StringSerializer implements PacketSerializer {
    @Override
    public Object read(Connection ctx, DataInputStream in) throws IOException {
        return StringIO.readString(in);
    }

    @Override
    public void write(Connection ctx, Object obj, DataOutputStream out) throws IOException {
        StringIO.writeString(out, (String) obj);
    }
}
