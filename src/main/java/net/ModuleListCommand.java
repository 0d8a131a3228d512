/*
 * A chat command that lists the bindable modules in one message, each name green while the module
 * is enabled and red while it is disabled, with the module count up front. Its names, argument
 * text, description and message pieces all come from a table decoded once when the class loads.
 */
package net;

import net.minecraft.nb;

public class ModuleListCommand implements ClientCommand
{
    private static final String[] strings;

    static {
        strings = new String[]{
            decrypt(""),
            decrypt(""),
            decrypt(""),
            decrypt(""),
            decrypt(""),
            decrypt(""),
            decrypt("")
        };
    }

    @Override
    public String[] getNames() {
        return new String[] { strings[1] , strings[0] };
    }
    
    @Override
    public String[] getArguments() {
        return new String[] { strings[2] };
    }
    
    @Override
    public String getDescription() {
        return strings[3];
    }
    
    @Override
    public void execute(final String key, final String[] array) {
        // The shared MessageAllCommand.a flag is read first; while it is nonzero the message is
        // still built but never sent.
        final int flag = MessageAllCommand.a;
        // The count sits between two fragments: with three modules, "3" goes between strings[4]
        // and strings[5].
        String s = strings[4] + ModuleManager.getBindableModules().size() + strings[5];
        for (final Object o : ModuleManager.getBindableModules()) {
            final KeyBindModule keyBindModule = (KeyBindModule)o;
            // RESET follows each name so the next entry's colour starts fresh, and strings[6] ends
            // every entry.
            s = String.valueOf(s) + (keyBindModule.isEnabled() ? nb.GREEN : nb.RED) + keyBindModule.getDisplayName() + nb.RESET + strings[6];
        }
        // Drop the trailing separator
        final String substring = ModuleManager.getBindableModules().isEmpty() ? s : s.substring(0, s.length() - strings[6].length());
        if (flag != 0) {
            return;
        }
        ClientSettings.sendMessage(substring);
    }

    // Strings are stored XOR-encoded with a five-value key
    private static String decrypt(final String encoded) {
        // Each character's key is picked by its index modulo 5, so the sixth character reuses the
        // first key.
        final char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            final int key;
            switch (i % 5) {
                case 0:
                    key = 13;
                    break;
                case 1:
                    key = 8;
                    break;
                case 2:
                    key = 81;
                    break;
                case 3:
                    key = 57;
                    break;
                default:
                    key = 11;
                    break;
            }
            chars[i] = (char)(chars[i] ^ key);
        }
        // Interning makes equal decoded texts share one String instance.
        return new String(chars).intern();
    }
}
