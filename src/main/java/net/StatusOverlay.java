/*
 * Overlay that writes a header at the top-left and then stacks the names of the bindable modules
 * that are both visible and enabled beneath it. Each name is drawn in that module's own colour.
 * The header, title and other fixed text come from a three-entry table decoded once in the static
 * block.
 */
package net;

import java.util.Iterator;

import net.minecraft.nb;
import net.minecraft.client.v;

public class StatusOverlay implements Overlay {
    private static final String[] labels;
    public StatusOverlay() {

    }

    @Override
    public void render(v minecraft, int mouseX, int mouseY) {
        int guard = ModuleListFlags.guard;
        // The header is labels[1] followed by labels[0] in gray, drawn at (2, 2).
        minecraft.A.a(labels[1] + nb.GRAY + labels[0], 2, 2, 16777215);
        int yOffset = 12;
        Iterator iterator = ModuleManager.getBindableModules().iterator();
        // with the guard set, the first module is read before hasNext is checked
        boolean checkNext = guard == 0;
        while (true) {
            if (checkNext && !iterator.hasNext()) {
                if (guard == 0) {
                    return;
                }
                continue;
            }
            checkNext = true;
            KeyBindModule m = (KeyBindModule) iterator.next();
            // A module that is hidden or not enabled takes no row, so later names move up instead
            // of leaving gaps.
            if (!m.isVisible() || !m.isEnabled2()) continue;
            minecraft.A.a(m.getDisplayName(), 2, yOffset, m.getColor().getRGB());
            // Rows are 10 apart from y 12, so three qualifying modules appear at 12, 22 and 32.
            yOffset += 10;
        }
    }

    @Override
    public String getTitle() {
        return labels[2];
    }

    @Override
    public void onClick(int button) {}

    static {
        // each entry is XOR-encoded with a five-character repeating key
        String[] encoded = {"", "", ""};
        labels = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            labels[i] = decode(encoded[i]);
        }
    }

    /**
     * XORs each character with a key cycling 15, 78, 50, 99, 126 by position modulo 5; for example
     * index 3 uses key 99. An empty input returns an empty string, and the result is interned.
     */
    private static String decode(String value) {
        char[] charArray = value.toCharArray();
        int index = 0;
        if (index < charArray.length) do {
            int key;
            switch (index % 5) {
                case 0:
                    key = 15;
                    break;
                case 1:
                    key = 78;
                    break;
                case 2:
                    key = 50;
                    break;
                case 3:
                    key = 99;
                    break;
                default:
                    key = 126;
                    break;
            }
            charArray[index] = (char) (charArray[index] ^ key);
            index++;
        } while (index < charArray.length);
        return new String(charArray).intern();
    }

}
