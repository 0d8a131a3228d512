package net;

import java.util.Iterator;

public class HelpCommand implements ClientCommand {

    private static final String[] strings;

    static {
        // decodes the obfuscated string constants
        String[] encoded = {"", "", "", "", "", "", ""};
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int key;
                switch (i % 5) {
                    case 0:
                        key = 90;
                        break;
                    case 1:
                        key = 45;
                        break;
                    case 2:
                        key = 26;
                        break;
                    case 3:
                        key = 39;
                        break;
                    default:
                        key = 13;
                        break;
                }
                chars[i] = (char) (chars[i] ^ key);
            }
            decoded[index] = new String(chars).intern();
        }
        strings = decoded;
    }

    @Override
    public String[] getNames() {
        return new String[] { strings[1], strings[0]};
    }

    @Override
    public String[] getArguments() {
        return new String[] { strings[1]};
    }

    @Override
    public String getDescription() {
        return strings[2];
    }

    @Override
    public void execute(String name, String[] arg) {
        ClientSettings.sendMessage(net.minecraft.nb.GOLD + strings[6] + net.minecraft.nb.GRAY + strings[4] + net.minecraft.nb.GOLD + strings[5]);
        ClientSettings.sendMessage(this.buildNameList());
    }

    private String buildNameList() {
        String s = "";
        Iterator iterator = CommandRegistry.getCommands().iterator();

        while (iterator.hasNext()) {
            ClientCommand command = (ClientCommand) iterator.next();

            s = s + command.getNames()[0] + strings[3];
        }

        s = s.substring(0, s.length() - 2);
        return s;
    }
}
