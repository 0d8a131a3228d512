package net;

import net.minecraft.client.hk;
import net.minecraft.client.xk;
import net.minecraft.ou;
import net.minecraft.uy;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;
import org.w3c.dom.Element;

public class GridSlotButton extends ModuleOption {
   private final xk renderer;
   private final uy normalTexture;
   private final uy hoverTexture;
   final SlotGridModule parent;
   private static final String name;

   public GridSlotButton(SlotGridModule parent) {
      super(name);
      this.renderer = new xk();
      this.normalTexture = new uy(ou.d);
      this.hoverTexture = new uy(ou.c);
      this.parent = parent;
   }

   @Override
   public boolean handleClick(int mouseX, int mouseY, int button) {
      return this.contains(mouseX, mouseY);
   }

   // Toggles the slot under the cursor; the 25 slots are laid out as a 5x5 grid.
   @Override
   public void handleRelease(int mouseX, int mouseY, int button) {
      boolean debug = XRayModule.debugMode2;
      int cellSize = (int)((this.getWidth() - 2.0F) / 5.0F);
      int col = 0;
      int offsetY = 0;
      int offsetX = 0;
      int slot = 0;
      boolean checkSlot = !debug;

      while(true) {
         if(checkSlot) {
            if(slot < 25) {
               checkSlot = false;
               continue;
            }

            if(!debug) {
               return;
            }
         } else if(col >= 5) {
            offsetY += cellSize + 1;
            offsetX = 0;
            col = 0;
         }

         float[] cellBounds = new float[]{this.bounds[0] + offsetX, this.bounds[1] + offsetY, cellSize, cellSize};
         if(RectUtil.contains(mouseX, mouseY, cellBounds)) {
            this.parent.getSelectedSlots()[slot] = !this.parent.getSelectedSlots()[slot];
         }

         offsetX += cellSize + 1;
         ++col;
         ++slot;
         checkSlot = true;
      }
   }

   @Override
   public void render(Theme rowRenderer, int rowIndex, float[] bounds, boolean checkHover, boolean pressed) {
      boolean debug = XRayModule.debugMode2;
      int cellSize = (int)((this.getWidth() - 2.0F) / 5.0F);
      int col = 0;
      int offsetY = 0;
      int offsetX = 0;
      int slot = 0;
      boolean checkSlot = !debug;

      while(true) {
         if(checkSlot) {
            if(slot < 25) {
               checkSlot = false;
               continue;
            }

            if(!debug) {
               return;
            }
         } else if(col >= 5) {
            offsetY += cellSize + 1;
            offsetX = 0;
            col = 0;
         }

         float[] cellBounds = new float[]{bounds[0] + offsetX, bounds[1] + offsetY, cellSize, cellSize};
         boolean selected = this.parent.getSelectedSlots()[slot];
         boolean hovered = false;
         if(checkHover) {
            hovered = RectUtil.contains(GlStateHelper.getMouseX(), GlStateHelper.getMouseY(), cellBounds);
         }

         rowRenderer.renderRow(0.0F, 0.0F, rowIndex, cellBounds, selected, hovered, pressed);
         uy texture = this.parent.getSelectedSlots()[slot]?this.hoverTexture:this.normalTexture;
         this.drawCellTexture(texture, (int)cellBounds[0] + 1, (int)cellBounds[1] + 1, 0.0F);
         offsetX += cellSize + 1;
         ++col;
         ++slot;
         checkSlot = true;
      }
   }

   private void drawCellTexture(uy texture, int x, int y, float opacity) {
      GL11.glPushMatrix();
      GL11.glDisable(GL11.GL_BLEND);
      GL11.glEnable(GL12.GL_RESCALE_NORMAL);
      hk.c();
      GL11.glDepthMask(true);
      GL11.glDisable(GL11.GL_DEPTH_TEST);

      try {
         this.renderer.a(SlotGridModule.getMinecraft(this.parent).A, SlotGridModule.getMinecraft(this.parent).Z(), texture, x, y);
         this.renderer.c(SlotGridModule.getMinecraft(this.parent).A, SlotGridModule.getMinecraft(this.parent).Z(), texture, x, y);
      } catch (Exception e) {
         e.printStackTrace();
      }

      hk.a();
      GL11.glDisable(GL12.GL_RESCALE_NORMAL);
      GL11.glEnable(GL11.GL_DEPTH_TEST);
      GL11.glDepthMask(true);
      GL11.glPopMatrix();
   }

   @Override
   public void setBounds(float[] bounds) {
      super.setBounds(bounds);
      bounds[3] = (bounds[2] - 2.0F) / 5.0F * 5.0F + 2.0F;
   }

   @Override
   public void load(Element element) {
   }

   @Override
   public void save(Element element) {
   }

   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();

      for(int i = 0; i < chars.length; ++i) {
         int key;
         switch(i % 5) {
         case 0:
            key = 19;
            break;
         case 1:
            key = 109;
            break;
         case 2:
            key = 110;
            break;
         case 3:
            key = 64;
            break;
         default:
            key = 25;
         }

         chars[i] = (char)(chars[i] ^ key);
      }

      return new String(chars).intern();
   }

   static {
      name = decode("");
   }
}
