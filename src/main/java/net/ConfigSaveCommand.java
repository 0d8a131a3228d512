package net;

import net.minecraft.tn;

public class ConfigSaveCommand implements ClientCommand {
   private static final String[] strings;

   @Override
   public String[] getNames() {
      return new String[]{strings[0]};
   }

   @Override
   public String[] getArguments() {
      return new String[]{strings[7]};
   }

   @Override
   public void execute(String msg, String[] names) {
      int flag = MessageAllCommand.enabled;
      String moduleName = names[0];
      boolean toggled = !ClientSettings.isToggled(moduleName);
      ClientSettings.sendMessage(strings[3] + moduleName + strings[1] + (toggled?strings[6]:strings[5]));
      ClientSettings.addToggled(moduleName);
      ClientSettings.saveToggled();
      String rule = StringUtils.substringAfterWords(msg, 2);
      if(rule != null) {
         ReplacementTable.setEntry(moduleName, rule);
         ReplacementTable.saveEntries();
         ClientSettings.sendMessage("" + moduleName + strings[4] + rule + strings[2]);
      }

      if(flag != 0) {
         tn.wb = !tn.wb;
      }

   }

   @Override
   public String getDescription() {
      return strings[8];
   }

   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();

      for(int i = 0; i < chars.length; ++i) {
         int key;
         switch(i % 5) {
         case 0:
            key = 79;
            break;
         case 1:
            key = 57;
            break;
         case 2:
            key = 46;
            break;
         case 3:
            key = 83;
            break;
         default:
            key = 126;
         }

         chars[i] = (char)(chars[i] ^ key);
      }

      return new String(chars).intern();
   }

   static {
      strings = new String[]{decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode("")};
   }
}
