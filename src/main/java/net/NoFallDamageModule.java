package net;

public class NoFallDamageModule extends KeyBindModule implements UpdateListener {

    private static final String[] strings;

    static {
        // decodes the obfuscated string constants
        String[] encoded = {"", "", ""};
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int key;
                switch (i % 5) {
                    case 0:
                        key = 12;
                        break;
                    case 1:
                        key = 38;
                        break;
                    case 2:
                        key = 73;
                        break;
                    case 3:
                        key = 34;
                        break;
                    default:
                        key = 110;
                        break;
                }
                chars[i] = (char) (chars[i] ^ key);
            }
            decoded[index] = new String(chars).intern();
        }
        strings = decoded;
    }

    public NoFallDamageModule() {
        super(strings[2], 50);
        this.setCategory(Category.MOVEMENT);
        this.setDescription(strings[1]);
        this.setDisplayName(strings[0]);
    }

    @Override
    protected void onEnable() {
        ClientSettings.subscribe(this);
    }

    @Override
    protected void onDisable() {
        ClientSettings.unsubscribe(this);
        if (minecraft.u != null) {
            minecraft.u.b(false);
        }

    }

    @Override
    public void onPreUpdate(UpdateEvent event) {
        boolean flag = minecraft.u.oc > 0.0F && !minecraft.u.eb() && !minecraft.u.x_2 && minecraft.u.Fc().a() > 6;

        minecraft.u.b(flag);
    }

    @Override
    public void onPostUpdate(UpdateEvent event) {}
}
