package net;

import net.minecraft.odb;
import net.minecraft.ou;

public class SpeedBoost extends TooltipComponent implements UpdateListener {

    public SpeedBoost() {
        super(strings[2]);
        setCategory(Category.MOVEMENT);
        setDescription(strings[1]);
        setDisplayName(strings[0]);
        setVisible(false);
    }

    @Override
    protected void onEnable() {
        ClientSettings.subscribe(this);
    }

    @Override
    protected void onDisable() {
        ClientSettings.unsubscribe(this);
    }

    @Override
    public void onPreUpdate(UpdateEvent event) {
        float speed = 0.25f;
        if (checkSurroundings())
            minecraft.u.p = speed;
    }

    @Override
    public void onPostUpdate(UpdateEvent event) {
    }

    private boolean checkSurroundings() {
        int x = odb.c(minecraft.u.l), y = odb.c(minecraft.u.v_2.b), z = odb.c(minecraft.u.n);
        net.minecraft.cc block1 = minecraft.s.a(x, y + 2, z), block2 = minecraft.s.a(x, y + 1, z), block3 = minecraft.s.a(x, y, z);
        if (block2 != ou.pb)
            if (block1 != ou.pb) {
                return block3 == ou.pb;
            } else {
                return true;
            }
        else {
            return true;
        }
    }

    private static final String[] strings;

    static {
        // XOR-decodes the string constants
        String[] arrstring = new String[3];
        String[] sources = {"", "", ""};
        for (int n = 0; n < sources.length; n++) {
            char[] chars = sources[n].toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 5) {
                    case 0:
                        chars[i] = (char) (chars[i] ^ 64);
                        break;
                    case 1:
                        chars[i] = (char) (chars[i] ^ 97);
                        break;
                    case 2:
                        chars[i] = (char) (chars[i] ^ 70);
                        break;
                    case 3:
                        chars[i] = (char) (chars[i] ^ 33);
                        break;
                    default:
                        chars[i] = (char) (chars[i] ^ 10);
                        break;
                }
            }
            arrstring[n] = new String(chars).intern();
        }
        strings = arrstring;
    }
}
