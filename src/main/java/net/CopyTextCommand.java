/*
 * A client command whose fixed texts are stored XOR-encoded in a static array and decoded once,
 * when the class is loaded. getNames, getArguments and getDescription return entries of that
 * array. execute passes entry 0 to cd.d and entry 3 to ClientSettings.sendMessage.
 */
package net;

   public class CopyTextCommand implements ClientCommand {
      private static final String[] strings;

      static {
         String[] encoded = new String[]{"", "", "", ""};
         strings = new String[encoded.length];

         for(int index = 0; index < encoded.length; ++index) {
            char[] chars = encoded[index].toCharArray();
            int pos = 0;

            // XOR each character with a repeating five-value key
            if (pos < chars.length) do {
               int key;
               // The key depends only on the position modulo five. Position 7 takes the third case
               // (7 % 5 = 2), and position 10 starts the cycle again.
               switch(pos % 5) {
               case 0:
                  key = 3;
                  break;
               case 1:
                  key = 56;
                  break;
               case 2:
                  key = 77;
                  break;
               case 3:
                  key = 114;
                  break;
               default:
                  key = 74;
               }

               chars[pos] = (char)(chars[pos] ^ key);
               ++pos;
            } while(pos < chars.length);

            // The decoded characters become the entry at the same index. intern() makes equal
            // texts share one String instance.
            strings[index] = (new String(chars)).intern();
         }
      }

      @Override
      public String[] getNames() {
         // Two names are returned, entry 2 first and then entry 1.
         return new String[]{strings[2], strings[1]};
      }

      @Override
      public String[] getArguments() {
         return new String[]{strings[0]};
      }

      @Override
      public String getDescription() {
         return strings[0];
      }

      @Override
      public void execute(String key, String[] values) {
         // Both parameters are ignored, so every call makes the same two calls with the same
         // texts.
         net.minecraft.client.cd.d(strings[0]);
         ClientSettings.sendMessage(strings[3]);
      }
   }
