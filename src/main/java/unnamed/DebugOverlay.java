/*
 * Draws a text panel in the top-left corner of the screen: a title, then three lines built from
 * the player's position, chunk, facing and whatever the crosshair hits, then the name of each
 * bindable module that passes both enabled checks. All fixed text comes from a static table that
 * the static initializer fills once, so it is ready before any instance method runs.
 */
package unnamed;
import net.ModuleManager;
import net.Overlay;
import net.KeyBindModule;
import net.minecraft.cc;
import net.minecraft.client.v;
import net.minecraft.ee;
import net.minecraft.np;
import net.minecraft.odb;
import net.minecraft.tn;
import net.minecraft.ucb;
import net.minecraft.ybb;
import net.minecraft.zn;

public class DebugOverlay implements Overlay {

    @Override
    public void render(v sc, int mouseX, int mouseY) {
        sc.A.a(strings[0], 2, 2, -587202561);
        // magicY starts at the title's y, and each later line first adds sc.A.c plus one, so lines
        // never overlap.
        int magicY = 2;
        for (String line : getDebugLines()) {
            magicY += sc.A.c + 1;
            sc.A.a(line, 2, magicY, -592794966);
        }

        // Module names keep stacking below the debug lines and are drawn only when both isEnabled
        // and isEnabled2 return true.
        for (KeyBindModule module : ModuleManager.getBindableModules()) {
            if (module.isEnabled() && module.isEnabled2()) {
                magicY += sc.A.c + 1;
                sc.A.a(module.getDisplayName(), 2, magicY, -598124199);
            }
        }
    }

    private String[] getDebugLines() {
        return new String[] {
                strings[14] + getPosition() + "",
                strings[11] + getChunkPos() + "",
                strings[13] + getFacing() + strings[12] + getTargetInfo()
        };
    }

    private String getTargetInfo() {
        // No target and any hit type other than BLOCK or ENTITY both return the same fallback
        // entry.
        if (client.mouseOver == null) {
            return strings[1];
        }
        switch (client.mouseOver.a) {
            case BLOCK:
                int x = client.mouseOver.b;
                int y = client.mouseOver.c;
                int z = client.mouseOver.d;
                cc block = client.s.a(x, y, z);
                return describeHitAt(block, x, y, z);
            case ENTITY:
                return describeEntity(client.mouseOver.g);
            default:
                return strings[1];
        }
    }

    private String describeHitAt(cc block, int x, int y, int z) {
        // Only ee blocks look up the ybb at the same coordinates and show its name, or a fallback
        // entry when that name is empty.
        if (block instanceof ee) {
            ybb blockEntity = (ybb) client.s.b(x, y, z);
            return strings[15] + (blockEntity.a().getName().length() > 0 ? blockEntity.a().getName() : strings[17]) + "";
        }
        return strings[18] + cc.a(block) + "" + block.h(client.u.d(), x, y, z) + strings[3] + "" + this.formatBlockName(block) + strings[16];
    }

    private String describeEntity(tn entity) {
        // np and zn entities get the same layout under different prefixes, with a placeholder
        // entry when Pb() returns null.
        if (entity instanceof np) {
            return strings[9] + entity.n() + strings[3] + entity.a() + strings[3] + ((np) entity).f() + strings[3] + (((np) entity).Pb() != null ? ((np) entity).Pb().s() : strings[8]) + "";
        } else if (entity instanceof zn) {
            return strings[7] + entity.n() + strings[3] + entity.a() + strings[3] + ((zn) entity).f() + strings[3] + (((zn) entity).Pb() != null ? ((zn) entity).Pb().s() : strings[8]) + "";
        } else {
            return strings[10] + entity.n() + strings[3] + entity.a() + "";
        }
    }

    private String formatBlockName(cc block) {
        String name = block.B();
        // replaceAll treats both entries as regular expressions, not plain text.
        if (name.contains(strings[5]) || name.contains(strings[6])) {
            name = name.replaceAll(strings[5], "").replaceAll(strings[6], "");
        }
        // Names of one character or fewer come back unchanged.
        return (name.length() > 1 ? name.substring(0, 1).toUpperCase() + name.substring(1) : name);
    }

    private String getFacing() {
        // Yaw is scaled to quarter turns and offset by half a turn: 90 degrees gives 1.5. The mask
        // keeps the index in 0..3, even for negative results.
        return ucb.c[odb.c(client.u.r * 4.0F / 360.0F + 0.5) & 3].toLowerCase();
    }

    private String getChunkPos() {
        // The right shift keeps the sign, so x = -1 gives chunk -1 with offset 15.
        return (getPlayerX() >> 4) + strings[3] + (getPlayerZ() >> 4) + "" + strings[4] + (getPlayerX() & 15) + strings[3] + (getPlayerZ() & 15);
    }

    private String getPosition() {
        return getPlayerX() + strings[3] + getPlayerY() + strings[3] + getPlayerZ();
    }

    private int getPlayerX() {
        // The cast truncates toward zero, so -0.5 becomes 0.
        return (int) client.u.l;
    }

    private int getPlayerY() {
        return (int) client.u.m;
    }

    private int getPlayerZ() {
        return (int) client.u.n;
    }

    @Override
    public void onClick(int mouseButton) {

    }

    @Override
    public String getTitle() {
        return strings[2];
    }

    private static final String[] strings;

    // Cycles through a five-value XOR key by character position.
    private static int keyAt(int index) {
        // The key repeats every five characters, so position 7 uses the same value as position 2.
        switch (index % 5) {
            case 0:
                return 82;
            case 1:
                return 80;
            case 2:
                return 68;
            case 3:
                return 100;
            default:
                return 70;
        }
    }

    private static String xor(final String s) {
        final char[] charArray = s.toCharArray();
        int i = 0;
        if (i < charArray.length) do {
            // Each character is combined with the key for its own position, so applying xor twice
            // restores the input.
            charArray[i] = (char) (charArray[i] ^ keyAt(i));
            i++;
        } while (i < charArray.length);
        return new String(charArray).intern();
    }

    static {
        final String[] encoded = { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" };
        final String[] decoded = new String[encoded.length];
        // Entries are decoded in order, so strings[i] matches encoded[i]. The methods above use
        // all 19 indexes.
        for (int i = 0; i < encoded.length; i++) {
            decoded[i] = xor(encoded[i]);
        }
        strings = decoded;
    }

}
