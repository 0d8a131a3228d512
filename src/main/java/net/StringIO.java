package net;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class StringIO {
    public static void writeString(DataOutputStream out, String str) throws IOException {
        char[] chars = str.toCharArray();
        out.writeInt(chars.length);
        for(final char c : chars) {
            out.writeChar(c);
        }
    }

    public static String readString(DataInputStream in) throws IOException {
        int i = 0;
        int length = in.readInt();
        char[] res = new char[length];
        while(i < length) {
            res[i] = in.readChar();
            i++;
        }
        return String.valueOf(res);
    }

    public static boolean flag = false;

}
