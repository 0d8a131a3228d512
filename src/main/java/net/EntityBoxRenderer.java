package net;

import java.util.Iterator;

import net.minecraft.ccb;
import net.minecraft.client.um;
import net.minecraft.ibb;
import net.minecraft.ou;
import net.minecraft.qbb;

import org.lwjgl.opengl.GL11;

   public class EntityBoxRenderer extends KeyBindModule implements RenderListener {
      private final BoxShape boxShape;
      private final BoxShape wideBoxShape;
      private final BoxShape tallBoxShape;
      private float sizeX = 1.0F;
      private float sizeY = 1.0F;
      private float sizeZ = 0.0F;
      private static final String[] strings;

      static {
         String[] encoded = new String[]{"", ""};
         strings = new String[encoded.length];

         for(int index = 0; index < encoded.length; ++index) {
            char[] chars = encoded[index].toCharArray();
            int pos = 0;

            // XOR each character with a repeating five-value key
            if (pos < chars.length) do {
               int key;
               switch(pos % 5) {
               case 0:
                  key = 57;
                  break;
               case 1:
                  key = 24;
                  break;
               case 2:
                  key = 85;
                  break;
               case 3:
                  key = 117;
                  break;
               default:
                  key = 1;
               }

               chars[pos] = (char)(chars[pos] ^ key);
               ++pos;
            } while(pos < chars.length);

            strings[index] = (new String(chars)).intern();
         }
      }

      public EntityBoxRenderer() {
         super(strings[0], 21);
         this.setCategory(Category.RENDER);
         this.setEnabled2(false);
         this.setDisplayName(strings[1]);
         this.boxShape = new BoxShape(ccb.a(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D));
         this.wideBoxShape = new BoxShape(ccb.a(0.0D, 0.0D, 0.0D, 2.0D, 1.0D, 1.0D));
         this.tallBoxShape = new BoxShape(ccb.a(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 2.0D));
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
      public void onRender(RenderEvent event) {
         boolean flag = RenderSwitches.active;
         Iterator iterator = minecraft.s.d.iterator();
         boolean checkNext = !flag;

         while(true) {
            if (checkNext) {
               if (!iterator.hasNext()) {
                  if (!flag) {
                     return;
                  }

                  continue;
               }

               checkNext = false;
               continue;
            }

            Object entity = iterator.next();
            if (entity instanceof ibb) {
               ibb chest = (ibb)entity;
               double x = chest.e - um.d;
               double y = chest.f - um.e;
               double z = chest.g - um.f;
               GL11.glPushMatrix();
               GL11.glTranslated(x, y, z);
               if (chest.j == ou.Rc) {
                  GL11.glColor4f(1.0F, 0.0F, 0.0F, 0.1F);
               }

               if (chest.j != ou.Rc || flag) {
                  GL11.glColor4f(1.0F, 1.0F, 0.0F, 0.1F);
               }

               if (chest.p == null) {
                  if (chest.r == null) {
                     if (chest.q == null) {
                        if (chest.o == null) {
                           this.boxShape.setEnabled(true);
                           this.boxShape.render();
                        }
                     }
                  }
               } else {
                  this.wideBoxShape.setEnabled(true);
                  this.wideBoxShape.render();
               }

               if (chest.r != null && (chest.p == null || flag)) {
                  this.tallBoxShape.setEnabled(true);
                  this.tallBoxShape.render();
               }

               GL11.glPopMatrix();
               if (!flag) {
                  checkNext = true;
                  continue;
               }
            }

            if (entity instanceof qbb) {
               qbb enderChest = (qbb)entity;
               double x = enderChest.e - um.d;
               double y = enderChest.f - um.e;
               double z = enderChest.g - um.f;
               GL11.glPushMatrix();
               GL11.glTranslated(x, y, z);
               this.boxShape.setEnabled(true);
               GL11.glColor4f(1.0F, 0.1F, 1.0F, 0.1F);
               this.boxShape.render();
               GL11.glPopMatrix();
            }

            checkNext = true;
         }
      }
   }
