/*
 * Implements a client chat command that copies a username string to the system clipboard and
 * reports it in a client message. execute first runs a guard check; when it holds, the user gets a
 * message and the command stops unless MessageAllCommand.flag is nonzero. All names and message
 * texts come from a table built once in the static initializer.
 */
package net;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;

public class CopyInfoCommand implements ClientCommand
{

    /**
     * Four-entry table filled by the static block: index 0 serves as both name and argument hint,
     * 1 is the confirmation suffix, 2 the guard message and 3 the description.
     */
    private final static String[] strings;

    @Override
    public String[] getNames()
    {
        return new String[]{CopyInfoCommand.strings[0]};
    }
    
    @Override
    public String[] getArguments()
    {
        return new String[]{CopyInfoCommand.strings[0]};
    }
    
    @Override
    public String getDescription() {
        return CopyInfoCommand.strings[3];
    }
    
    // copies the player's name to the system clipboard
    @Override
    public void execute(final String label, final String[] args) {
        try {
            if (net.minecraft.client.v.L().Q()) {
                ClientSettings.sendMessage(CopyInfoCommand.strings[2]);
                // With flag zero the command stops after the message; any nonzero flag lets it
                // fall through and copy anyway.
                if (MessageAllCommand.flag == 0) {
                    return;
                }
            }
        }
        catch (net.minecraft.bc e) {
            throw e;
        }
        final String username = net.minecraft.client.v.L().O().b;
        // A null owner means no lost-ownership callback; getSystemClipboard throws
        // HeadlessException when AWT runs headless.
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(username), null);
        ClientSettings.sendMessage(username + CopyInfoCommand.strings[1]);
    }
    
    public CopyInfoCommand() {
    }
    
    static {
        final String[] encoded = new String[]{"", "", "", ""};
        final String[] decoded = new String[4];
        for (int index = 0; index < encoded.length; index++) {
            final char[] chars = encoded[index].toCharArray();
            int pos = 0;
            // XOR-decodes the string
            if (pos < chars.length) do {
                // The key cycles with a period of five positions; for example, pos 7 gives 7 % 5 =
                // 2, so key 87.
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 22;
                        break;
                    case 1:
                        key = 72;
                        break;
                    case 2:
                        key = 87;
                        break;
                    case 3:
                        key = 76;
                        break;
                    default:
                        key = 22;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
                pos++;
            } while (pos < chars.length);
            decoded[index] = new String(chars).intern();
        }
        strings = decoded;
    }
}
