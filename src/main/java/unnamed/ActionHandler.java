/*
 * Dispatches a dialog's button clicks: the event source is compared with the dialog's first and
 * second buttons, fetched through ButtonDialog's static accessors, and the matching handler
 * receives the event.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import net.minecraft.bc;

class ActionHandler implements ActionListener {

   final ButtonDialog owner;


   ActionHandler(ButtonDialog owner) {
      this.owner = owner;
   }

   @Override
   public void actionPerformed(ActionEvent event) {
      try {
         if(event.getSource() == ButtonDialog.getFirstButton(this.owner)) {
            ButtonDialog.onFirstButton(this.owner, event);
         }
      } catch (bc e) {
         throw e;
      }

      // This test runs whether or not the first one matched.
      if(event.getSource() == ButtonDialog.getSecondButton(this.owner)) {
         ButtonDialog.onSecondButton(this.owner, event);
      }

   }
}
