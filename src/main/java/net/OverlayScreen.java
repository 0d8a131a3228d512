/*
 * Full-screen information page that draws over a scrolling PanoramaRenderer background and returns
 * to the screen it was opened from. c() builds the background and a single button, g() advances
 * the background each tick, and a(int, int, float) draws header text, a boxed panel with two
 * sections, then the button and a fade. a(mc) handles the button by restoring previousScreen. The
 * labels table is decoded once in the static block.
 */
package net;

import net.minecraft.bc;
import net.minecraft.tn;
import net.minecraft.client.cd;
import net.minecraft.client.mc;
import unnamed.PanoramaRenderer;

public class OverlayScreen extends cd {

    /**
     * Kept only so button 0 can hand control back to it; it is never drawn here.
     */
    private final cd previousScreen;
    private PanoramaRenderer scrollPanel;
    private static final String[] labels;
    public OverlayScreen(cd screen) {
        this.previousScreen = screen;
    }
    @Override
    public void c() {
        // c() runs before g() and rendering use scrollPanel, so both depend on it having been
        // called first.
        this.scrollPanel = new PanoramaRenderer(this.i, this.j_2);
        this.scrollPanel.initialize();
        // The button is 200 wide at i/2 - 100, centring it horizontally, and it sits 28 above the
        // bottom edge given by j_2.
        this.k_2.add(new mc(0, this.i / 2 - 100, this.j_2 - 28, 200, 20, labels[11]));
    }
    @Override
    protected void a(mc button) {
        try {
            switch (button.m) {
                case 0: {
                    // Only id 0 exists, and it switches h_2 back to the screen passed to the
                    // constructor.
                    this.h_2.a(this.previousScreen);
                }
            }
        } catch (bc e) {
            throw e;
        }
    }
    @Override
    public void g() {
        this.scrollPanel.tick();
    }
    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        boolean flag = InfoScreenFlags.isActive;
        this.scrollPanel.render(mouseX, mouseY, partialTicks);
        GlStateHelper.drawRect(0.0, 0.0, this.i, 30.0, 1325400064);
        ClientSettings.drawTextShadow(labels[8], 2.0, 2.0, 0xFFFFFF);
        ClientSettings.drawTextShadow(labels[7], 2.0, 20.0, 0xFFFFFF);
        int lineHeight = 13;
        int spin = 16;
        int y = 37;
        int x = this.i / 2 - 140;
        // The panel spans i/2 - 145 to i/2 + 145, which is 290 wide, and runs from 4 above the
        // first text line down to 40 above the bottom edge.
        int xStart = this.i / 2 - 145;
        int yStart = y - 4;
        int xEnd = this.i / 2 + 145;
        int yEnd = this.j_2 - 40;
        GlStateHelper.drawRect(xStart, yStart, xEnd, yEnd, 1325400064);
        ClientSettings.drawText(labels[1], x, y, 0xFFFFFF);
        // Trace with the flag clear: the title sits at y 37, the single line at 58, the second
        // heading at 58 + 13 + 16 = 87, and the six controls at 108 through 173, 13 apart.
        y += spin + 5;
        String[] lines = new String[] { labels[2] };
        int index = 0;
        // with the flag set, the index keeps running past the first list into the second one
        boolean checkBounds = !flag;
        while (true) {
            String[] current = lines;
            if (checkBounds && index >= lines.length) {
                y += spin;
                ClientSettings.drawText(labels[9], x, y, 0xFFFFFF);
                y += spin + 5;
                String[] controls = new String[] { labels[0], labels[4], labels[5], labels[10], labels[3], labels[6] };
                if (!flag) {
                    for (String s : controls) {
                        ClientSettings.drawText(s, x, y, 0xFFFFFF);
                        y += lineHeight;
                    }
                    try {
                        // super.a draws the button after the panel text, and drawFade runs last so
                        // it lies on top.
                        super.a(mouseX, mouseY, partialTicks);
                        this.scrollPanel.drawFade();
                        // On this branch flag is false, so whenever tn.wb holds,
                        // InfoScreenFlags.isActive is set to true for later frames.
                        if (tn.wb) {
                            InfoScreenFlags.isActive = !flag;
                        }
                    } catch (bc e) {
                        throw e;
                    }
                    return;
                }
                current = controls;
            }
            checkBounds = true;
            ClientSettings.drawText(current[index], x, y, 0xFFFFFF);
            y += lineHeight;
            index++;
        }
    }

    static {
        // each entry is XOR-encoded with a five-character repeating key
        String[] encoded = {"", "", "", "", "", "", "", "", "", "", "", ""};
        labels = new String[encoded.length];
        for (int n = 0; n < encoded.length; n++) {
            labels[n] = decode(encoded[n]);
        }
    }

    /**
     * XORs each character with a key cycling 60, 11, 79, 81, 3 by position modulo 5; for example
     * index 5 wraps back to key 60. An empty input returns an empty string, and the result is
     * interned.
     */
    private static String decode(String value) {
        char[] chars = value.toCharArray();
        int n = 0;
        if (n < chars.length) do {
            int c;
            switch (n % 5) {
                case 0: {
                    c = 60;
                    break;
                }
                case 1: {
                    c = 11;
                    break;
                }
                case 2: {
                    c = 79;
                    break;
                }
                case 3: {
                    c = 81;
                    break;
                }
                default: {
                    c = 3;
                }
            }
            chars[n] = (char) (chars[n] ^ c);
            n++;
        } while (n < chars.length);
        return new String(chars).intern();
    }
}
