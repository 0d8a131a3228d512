package net;

import java.awt.Rectangle;
import java.util.Iterator;
import java.util.List;

import net.minecraft.tn;

public class FlowLayout implements BoundsCalculator {
   private final int gap = 1;

   @Override
   public Rectangle computeBounds(Window container, List children) {
      int flag = Widget.flag;
      float width = container.getWidth();
      float y = 1.0F;
      Iterator iterator = children.iterator();
      boolean checkNext = true;
      if(flag != 0) {
         tn.wb = !tn.wb;
         checkNext = false;
      }

      // First pass: widen to the widest child.
      while(true) {
         if(checkNext && !iterator.hasNext()) {
            iterator = children.iterator();
            if(flag == 0) {
               break;
            }

            continue;
         }

         GuiElement child = (GuiElement)iterator.next();
         if(width < child.getWidth()) {
            width = child.getWidth();
         }

         checkNext = true;
      }

      // Second pass: stack the children one below the other.
      while(iterator.hasNext()) {
         GuiElement child = (GuiElement)iterator.next();
         child.setBounds(1.0F, y, width - 1.0F, child.getHeight());
         if((int)(y + child.getHeight() + 1.0F) > y) {
            y += child.getHeight() + 1.0F;
         }
      }

      return new Rectangle(0, 0, (int)(width + 1.0F), (int)y);
   }
}
