package net;

import net.minecraft.k1;
import net.minecraft.sp;
import net.minecraft.tn;
import net.minecraft.yp;

public class Criticals extends KeyBindModule implements PacketListener {

    public Criticals() {
        super(strings[0], -1);
        this.setCategory(Category.WORLD);
        this.setDescription(strings[1]);
        setEnabled2(false);
    }

    int hitsLeft = 0;

    @Override
    protected void onEnable() {
        ClientSettings.subscribe(this);
    }

    @Override
    protected void onDisable() {
        ClientSettings.unsubscribe(this);
    }

    private boolean isTarget(tn target){
        if(target == null) return false;
        if((target instanceof sp) || (target instanceof yp)) return true;
        return false;
    }

    @Override
    public void onPacket(PacketEvent event, EventType type) {
        boolean debug = XRayModule.debugMode2;
        if (type != EventType.SENT) return;
        if (!(event.getPacket() instanceof k1)) return;
        if (hitsLeft > 0) {
            hitsLeft--;
            if(!debug) return;
        }
        k1 packet = (k1) event.getPacket();
        tn target = packet.a(minecraft.s);
        if (isTarget(target)) {
          hitsLeft = 6;
          {
            for (byte i = 0; i < 6; i++) {
                minecraft.G().a(new k1(target, net.minecraft.kb.ATTACK));
            }
          }
        }
    }

    private static final String[] strings;

    static{
        // Decodes the string constants; each char is XORed with a repeating five-value key.
        final int[] key = {60, 84, 63, 112, 75};
        final String[] decoded = {"", ""};
        for(int n = 0; n < decoded.length; n++){
            char[] arr = decoded[n].toCharArray();
            for(int i = 0; i < arr.length; i++){
                arr[i] ^= key[i % 5];
            }
            decoded[n] = new String(arr).intern();
        }
        strings = decoded;
    }
}
