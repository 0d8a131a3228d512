package net;

import javax.swing.SwingUtilities;

public class EntryListWidget extends ListBox {
   private final AccountScreen parent;
   private int selectedIndex = -1;
   private Timer clickTimer = new Timer();

   public EntryListWidget(AccountScreen parent) {
      super(0.0F, 0.0F);
      this.parent = parent;
   }

   protected void drawEntry(Theme renderer, int x, String entry, float[] rowPos, boolean hovered, boolean pressed, boolean focused) {
      String name = "";
      String pass = "";
      if (entry.split(":").length > 1) {
         name = entry.split(":")[0];
         pass = entry.split(":")[1].replaceAll(".", "*");
      }

      int nameX = (int)rowPos[0];
      int passX = (int)rowPos[0];
      renderer.renderRow(this.getX(), this.getY(), x, rowPos, this.selectedIndex == x, pressed, focused);
      ClientSettings.drawText(name, nameX + 2, rowPos[1] + 2.0F, 16777215);
      ClientSettings.drawText(pass, passX + 2, rowPos[1] + 12.0F, 13421772);
   }

   @Override
   public int getEntryHeight() {
      return 22;
   }

   public void activateSelected() {
      if (this.selectedIndex != -1) {
         String entry = (String)this.getEntries().get(this.selectedIndex);
         String name = entry.split(":")[0];
         String pass = entry.split(":")[1];
         SwingUtilities.invokeLater(new LoginTask(this, name, pass));
      }
   }

   public void removeSelected() {
      if (this.selectedIndex != -1) {
         this.getEntries().remove(this.selectedIndex);
         this.selectedIndex = -1;
      }
   }

   public int getSelectedIndex() {
      return this.selectedIndex;
   }

   public void setSelectedIndex(int selectedIndex) {
      this.selectedIndex = selectedIndex;
   }

   protected void onEntryPressed(int x, String entry, int i, int mouseX) {
   }

   protected void handleMouseRelease(int x, String entry, float[] rowPos, int mouseX, int mouseY, int button) {
      // a second press on the same entry within 500 ms activates it
      if (this.selectedIndex == x && this.clickTimer.elapsed() < 500L) {
         this.activateSelected();
         if (AccountScreen.mode == 0) {
            this.clickTimer.reset();
            return;
         }
      }

      this.selectedIndex = x;
      this.clickTimer.reset();
   }

   @Override
   protected void onEntryPressed(int x, Object entry, int i, int mouseX) {
      this.onEntryPressed(x, (String)entry, i, mouseX);
   }

   @Override
   protected void drawEntry(Theme renderer, int x, Object entry, float[] rowPos, boolean hovered, boolean pressed, boolean focused) {
      this.drawEntry(renderer, x, (String)entry, rowPos, hovered, pressed, focused);
   }

   @Override
   protected void handleMouseRelease(int x, Object entry, float[] rowPos, int mouseX, int mouseY, int button) {
      this.handleMouseRelease(x, (String)entry, rowPos, mouseX, mouseY, button);
   }

   static AccountScreen parentOf(EntryListWidget widget) {
      return widget.parent;
   }

   static void updateSelectedIndex(EntryListWidget widget, int selectedIndex) {
      widget.selectedIndex = selectedIndex;
   }
}
