package net;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class RemoteListFetcher extends Thread {
    private static List entries;

    @Override
    public void run() {
        if (entries == null) {
            entries = new ArrayList();
            try (BufferedReader input = new BufferedReader(new InputStreamReader(new URL(strings[1]).openStream()))) {
                String line;
                while ((line = input.readLine()) != null) {
                    entries.add(line.trim());
                }
            } catch (IOException ex) {
                entries.add(strings[0]);
                ex.printStackTrace();
            }
        }
        ClientSettings.setExtraList(entries);
    }

    private static final String[] strings;

    static {
        // XOR-decodes the string constants
        String[] arrstring = new String[2];
        String[] sources = {"", ""};
        for (int n = 0; n < sources.length; n++) {
            char[] chars = sources[n].toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 5) {
                    case 0:
                        chars[i] = (char) (chars[i] ^ 84);
                        break;
                    case 1:
                        chars[i] = (char) (chars[i] ^ 124);
                        break;
                    case 2:
                        chars[i] = (char) (chars[i] ^ 37);
                        break;
                    case 3:
                        chars[i] = (char) (chars[i] ^ 24);
                        break;
                    default:
                        chars[i] = (char) (chars[i] ^ 95);
                        break;
                }
            }
            arrstring[n] = new String(chars).intern();
        }
        strings = arrstring;
    }
}
