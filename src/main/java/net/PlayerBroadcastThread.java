package net;

import net.minecraft.eeb;

class PlayerBroadcastThread extends Thread {

    private final String message;

    final MessageAllCommand command;

    private static final String prefix;

    static {
        // decodes the obfuscated string constant
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 113;
                    break;
                case 1:
                    key = 15;
                    break;
                case 2:
                    key = 3;
                    break;
                case 3:
                    key = 116;
                    break;
                default:
                    key = 32;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        prefix = new String(chars).intern();
    }

    PlayerBroadcastThread(MessageAllCommand command, String message) {
        super();
        this.command = command;
        this.message = message;
    }

    @Override
    public void run() {
        for (int i = 0; i < net.minecraft.client.v.L().G().h.size(); ++i) {
            net.minecraft.client.qf ngui = (net.minecraft.client.qf) net.minecraft.client.v.L().G().h.get(i);

            String s = eeb.a(ngui.a);

            if (!s.equals(net.minecraft.client.v.L().u.a())) {
                net.minecraft.client.v.L().u.b(prefix + s + " " + this.message);

                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException interruptedexception) {
                    interruptedexception.printStackTrace();
                } catch (NullPointerException nullpointerexception) {
                    nullpointerexception.printStackTrace();
                }
            }
        }

    }
}
