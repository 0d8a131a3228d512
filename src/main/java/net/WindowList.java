/*
 * A list box of DraggableWidget entries in the click GUI, owned by a ClickGuiScreen. Pressing an
 * entry flips that widget's toggled state, a release does nothing, and each row is drawn checked
 * exactly when its widget is toggled. The Object-typed overrides cast each entry to
 * DraggableWidget and forward it to the typed methods, so the list must hold only DraggableWidget
 * entries.
 */
package net;

class WindowList extends ListBox {
    final ClickGuiScreen owner;

    WindowList(ClickGuiScreen owner, float x, float y) {
        super(x, y);
        this.owner = owner;
    }

    protected void onEntryPressed(int index, DraggableWidget widget, int mouseX, int mouseY) {
        widget.setToggled(!widget.isToggled());
    }

    protected void handleMouseRelease(int index, DraggableWidget widget, float[] bounds, int mouseX, int mouseY, int button) {
    }

    protected void drawEntry(Theme renderer, int index, DraggableWidget widget, float[] bounds, boolean checked, boolean hovered, boolean enabled) {
        // Ignores the checked flag it is passed and uses the widget's own toggled state instead.
        super.drawEntry(renderer, index, widget, bounds, widget.isToggled(), hovered, enabled);
    }

    @Override
    protected void onEntryPressed(int index, Object widget, int mouseX, int mouseY) {
        this.onEntryPressed(index, (DraggableWidget)widget, mouseX, mouseY);
    }

    @Override
    protected void drawEntry(Theme renderer, int index, Object widget, float[] bounds, boolean checked, boolean hovered, boolean enabled) {
        this.drawEntry(renderer, index, (DraggableWidget)widget, bounds, checked, hovered, enabled);
    }

    @Override
    protected void handleMouseRelease(int index, Object widget, float[] bounds, int mouseX, int mouseY, int button) {
        this.handleMouseRelease(index, (DraggableWidget)widget, bounds, mouseX, mouseY, button);
    }
}
