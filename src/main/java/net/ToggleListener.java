package net;

public interface ToggleListener extends Marker {
   void onEnable(ParentedModule module);

   void onDisable(ParentedModule module);
}
