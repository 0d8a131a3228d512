/*
 * Lets the user pair a key with a text binding and store the pair in ClientSettings.keyBinds. c()
 * builds two text fields and one button, and fills them from the constructor arguments only on its
 * first call. Typed characters go to the binding field, while the key field, whenever j() reports
 * true, is overwritten with the LWJGL name of the pressed key. Pressing button 0 stores the pair
 * if both fields hold usable text, notifies the parent MacrosScreen, and then passes the parent to
 * h_2.a. Keyboard repeat events are switched on in c() and off again in h().
 */
package net;

import net.minecraft.client.cd;
import net.minecraft.client.jf;
import net.minecraft.client.mc;
import net.minecraft.tn;

import org.lwjgl.input.Keyboard;

public class KeyBindScreen extends cd {
    private final MacrosScreen parentScreen;
    private jf bindingField;
    private jf keyField;
    private final int keyCode;
    private final String initialText;
    /**
     * Cleared after the first c() call so the constructor values are written into the fields only
     * once.
     */
    private boolean needsInit = true;

    // XOR-encoded strings used by this screen
    private static final String[] labels;

    static {
        final String s0 = "";
        final String s1 = "";
        final String s2 = "";
        final String s3 = "";
        final String s4 = "";
        final String s5 = "";
        final String s6 = "";
        String[] rawStrings = new String[]{s0, s1, s2, s3, s4, s5, s6};
        // Each character is XORed with one of five masks chosen by its position modulo 5, so
        // positions 0 and 5 share mask 77; the result is interned and replaces the raw entry.
        for (int i = 0; i < rawStrings.length; i++) {
            String raw = rawStrings[i];
            char[] chars = raw.toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int mask;
                switch (j % 5) {
                    case 0:
                        mask = 77;
                        break;
                    case 1:
                        mask = 23;
                        break;
                    case 2:
                        mask = 21;
                        break;
                    case 3:
                        mask = 8;
                        break;
                    default:
                        mask = 79;
                        break;
                }
                chars[j] = (char) (chars[j] ^ mask);
            }
            rawStrings[i] = new String(chars).intern();
        }
        labels = rawStrings;
    }

    /**
     * keyCode is an LWJGL key code whose name prefills the key field; initialText prefills the
     * binding field.
     */
    public KeyBindScreen(MacrosScreen parent, int keyCode, String initialText) {
        this.parentScreen = parent;
        this.keyCode = keyCode;
        this.initialText = initialText;
    }

    public KeyBindScreen(MacrosScreen parent) {
        // Prefills with key code 0 and an empty binding.
        this(parent, 0, "");
    }

    @Override
    public void c() {
        Keyboard.enableRepeatEvents(true);
        // Both fields start 30 px right of centerX, which is 152 less than half of this.i; the two
        // field rows are 26 px apart.
        int centerX = this.i / 2 - 152;

        int bindingFieldY = this.j_2 / 6 + 114;
        int keyFieldY = this.j_2 / 6 + 140;

        this.bindingField = new jf(this.h_2.A, centerX + 30, bindingFieldY, 240, 20);
        this.bindingField.b(true);

        this.keyField = new jf(this.h_2.A, centerX + 30, keyFieldY, 240, 20);

        // Later calls still build new fields but skip these values.
        if (this.needsInit) {
            this.bindingField.a(this.initialText);
            this.keyField.a(String.valueOf(Keyboard.getKeyName(this.keyCode)));
            this.needsInit = false;
        }

        // Id 0 is the only button id that a(mc) acts on; labels[6] is its text.
        this.k_2.add(new mc(0, this.i / 2 - 100, this.j_2 / 6 + 168, labels[6]));
    }

    @Override
    protected void a(mc button) {
        if (button.m != 0) return;

        // Saving needs a non-empty key field whose text differs from labels[5], and a non-empty
        // binding.
        if (!this.keyField.b().equals(labels[5]) && !this.keyField.b().isEmpty()
                && !this.bindingField.b().isEmpty()) {
            // The key name is turned back into an LWJGL key index, which picks the slot in
            // ClientSettings.keyBinds to overwrite.
            int index = Keyboard.getKeyIndex(this.keyField.b());
            ClientSettings.keyBinds[index] = this.bindingField.b();
            this.parentScreen.onKeyBindChanged();
        }

        // Runs whether or not a binding was stored.
        this.h_2.a(this.parentScreen);
    }

    @Override
    public void h() {
        Keyboard.enableRepeatEvents(false);
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        // The counter is copied to a local and written back one higher only when tn.wb is set.
        int clicks = MacrosScreen.clicks;
        super.i();
        super.a(mouseX, mouseY, partialTicks);

        this.bindingField.f();
        this.keyField.f();

        int centerX = this.i / 2 - 152;

        // Each label sits 8 px below the top of its field row (114 and 140).
        int bindingLabelY = this.j_2 / 6 + 114 + 8;
        int keyLabelY = this.j_2 / 6 + 140 + 8;

        this.h_2.A.b(labels[0], centerX - 2, 25, 0xFFFFFF);
        this.h_2.A.b(labels[2], centerX - 2, 35, 0xFFFFFF);
        this.h_2.A.b(labels[3], centerX - 2, 45, 0xFFFFFF);
        this.h_2.A.b(labels[4], centerX - 2, bindingLabelY, 0xFFFFFF);
        this.h_2.A.b(labels[1], centerX, keyLabelY, 0xFFFFFF);

        if (tn.wb) {
            clicks++;
            MacrosScreen.clicks = clicks;
        }
    }

    @Override
    protected void a(char keyChar, int keyCode) {
        super.a(keyChar, keyCode);
        this.bindingField.a(keyChar, keyCode);

        // Only the binding field receives the typed character; the key field instead shows the
        // name of the key just pressed.
        if (this.keyField.j()) {
            this.keyField.a(Keyboard.getKeyName(keyCode));
        }
    }

    @Override
    protected void a(int mouseX, int mouseY, int button) {
        super.a(mouseX, mouseY, button);
        this.bindingField.a(mouseX, mouseY, button);
        this.keyField.a(mouseX, mouseY, button);
    }

    @Override
    public void g() {
        // Calls a() on both fields each time g() runs.
        super.g();
        this.bindingField.a();
        this.keyField.a();
    }
}
