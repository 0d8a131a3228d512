package net;

import net.minecraft.client.eq;

public class FeatureToggle extends KeyBindModule implements UpdateListener {
   private final CyclingTextOption modeOption;
   private static final String[] strings;

   public FeatureToggle() {
      super(strings[5], 44);
      this.setDisplayName(strings[2]);
      this.setDescription(strings[1]);
      this.setCategory(Category.MOVEMENT);
      this.addSettings(new ModuleOption[]{this.modeOption = new CyclingTextOption(strings[3], new String[]{strings[4], strings[0]})});
   }

   @Override
   protected void onEnable() {
      ClientSettings.subscribe(this);
   }

   @Override
   protected void onDisable() {
      eq.a(minecraft.N.Ic.j(), false);
      ClientSettings.unsubscribe(this);
   }

   @Override
   public void onPreUpdate(UpdateEvent event) {
      if(this.modeOption.getIndex() == 0) {
         eq.a(minecraft.N.Ic.j(), true);
         if(!MovementFlags.alwaysOn) {
            return;
         }
      }

      minecraft.u.vd.d = true;
   }

   @Override
   public void onPostUpdate(UpdateEvent event) {
      if(this.modeOption.getIndex() == 0) {
         eq.a(minecraft.N.Ic.j(), true);
         if(!MovementFlags.alwaysOn) {
            return;
         }
      }

      minecraft.u.vd.d = false;
   }

   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();

      for(int i = 0; i < chars.length; ++i) {
         int key;
         switch(i % 5) {
         case 0:
            key = 2;
            break;
         case 1:
            key = 61;
            break;
         case 2:
            key = 84;
            break;
         case 3:
            key = 34;
            break;
         default:
            key = 15;
         }

         chars[i] = (char)(chars[i] ^ key);
      }

      return new String(chars).intern();
   }

   static {
      strings = new String[]{decode(""), decode(""), decode(""), decode(""), decode(""), decode("")};
   }
}
