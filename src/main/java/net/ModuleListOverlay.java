/*
 * Draws a header at the top left, then one line for each bindable module that is both enabled and
 * passes isEnabled2, right-aligned against the x value it is handed. With OverlaySwitches.mode at
 * 0 the loop tests hasNext before every next. A nonzero mode skips that test for the first module
 * only. The title and text pieces come from a table decoded in place by the static initializer.
 */
package net;

import java.util.Iterator;

   public class ModuleListOverlay implements Overlay {
      private static final String[] strings;

      static {
         // Each entry is decoded character by character and interned into strings at the same
         // index.
         String[] encoded = new String[]{"", "", "", ""};
         strings = new String[encoded.length];

         for(int index = 0; index < encoded.length; ++index) {
            char[] chars = encoded[index].toCharArray();
            int pos = 0;

            // XOR each character with a repeating five-value key
            if (pos < chars.length) do {
               int key;
               switch(pos % 5) {
               case 0:
                  key = 121;
                  break;
               case 1:
                  key = 123;
                  break;
               case 2:
                  key = 41;
                  break;
               case 3:
                  key = 78;
                  break;
               default:
                  key = 63;
               }

               chars[pos] = (char)(chars[pos] ^ key);
               ++pos;
            } while(pos < chars.length);

            strings[index] = (new String(chars)).intern();
         }
      }

      @Override
      public void render(net.minecraft.client.v renderer, int mouseX, int mouseY) {
         int mode = OverlaySwitches.mode;
         renderer.A.a(strings[3], 2, 2, 16729088);
         int y = 2;
         Iterator iterator = ModuleManager.getBindableModules().iterator();
         // checkNext makes the loop alternate: a true value tests hasNext and returns when none is
         // left, and a false value takes the next module.
         boolean checkNext = mode == 0;

         while(true) {
            if (checkNext) {
               if (!iterator.hasNext()) {
                  return;
               }

               checkNext = false;
               continue;
            }

            KeyBindModule module = (KeyBindModule)iterator.next();
            if (module.isEnabled() && module.isEnabled2()) {
               // The text's right end sits 10 pixels left of mouseX: with mouseX 400 and a name 50
               // wide, drawing starts at x 340.
               int x = mouseX - (renderer.A.b(module.getDisplayName()) + 10);
               renderer.A.a((new StringBuilder(strings[2])).append(module.getDisplayName()).append(strings[1]).toString(), x, y, 16777215);
               // Only drawn modules move the next line down 12 pixels, so skipped modules leave no
               // gap.
               y += 12;
            }

            checkNext = true;
         }
      }

      @Override
      public String getTitle() {
         return strings[0];
      }

      @Override
      public void onClick(int mouseX) {
      }
   }
