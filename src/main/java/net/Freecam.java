package net;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.ns;
import net.minecraft.tn;

public class Freecam extends KeyBindModule implements UpdateListener {

    public static final Freecam INSTANCE;

    private Freecam() {
        super(strings[0], 22);
        setCategory(Category.PLAYER);
        setDisplayName(strings[1]);
    }

    @Override
    public void toggle() {
        super.toggle();
        if (isEnabled()) {
            fakePlayer = new ns(minecraft.s, new GameProfile(minecraft.u.sb(), minecraft.u.a()));
            fakePlayer.a((tn) minecraft.u, true);
            fakePlayer.b(minecraft.u.l, minecraft.u.m - 1.5, minecraft.u.n, minecraft.u.r, minecraft.u.s_2);
            fakePlayer.Yb = minecraft.u.Yb;
            // the stand-in body is added to the world under the fixed entity id -69
            minecraft.s.a(-69, fakePlayer);
            minecraft.u.ed.b = true;
            minecraft.u.R = true;
        } else {
            if (fakePlayer != null) {
                if (minecraft.u != null) {
                    minecraft.u.b(fakePlayer.l, fakePlayer.m + 1.5, fakePlayer.n, fakePlayer.r, fakePlayer.s_2);
                    minecraft.u.R = false;
                    minecraft.s.b(-69);
                    minecraft.u.ed.b = false;
                }
            }
        }
    }

    @Override
    protected void onDisable() {
        ClientSettings.unsubscribe(this);
    }

    @Override
    protected void onEnable() {
        ClientSettings.subscribe(this);
    }

    @Override
    public void onPreUpdate(UpdateEvent event) {
        minecraft.u.ed.b = true;
        minecraft.u.R = true;
        minecraft.u.Ad += 200.0F;
        minecraft.u.zd += 180.0F;
        event.setCancelled(true);
    }

    @Override
    public void onPostUpdate(UpdateEvent event) {
    }

    private ns fakePlayer;
    public static int depth;
    private static final String[] strings;

    static {
        // XOR-decodes the string constants, then creates the instance that uses them
        String[] arrstring = new String[2];
        String[] sources = {"", ""};
        for (int n = 0; n < sources.length; n++) {
            char[] chars = sources[n].toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 5) {
                    case 0:
                        chars[i] = (char) (chars[i] ^ 116);
                        break;
                    case 1:
                        chars[i] = (char) (chars[i] ^ 23);
                        break;
                    case 2:
                        chars[i] = (char) (chars[i] ^ 49);
                        break;
                    case 3:
                        chars[i] = (char) (chars[i] ^ 107);
                        break;
                    default:
                        chars[i] = (char) (chars[i] ^ 78);
                        break;
                }
            }
            arrstring[n] = new String(chars).intern();
        }
        strings = arrstring;
        INSTANCE = new Freecam();
    }
}
