package net;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Mouse;

public class WidgetManager {

  private List widgets = new ArrayList();
  private UiEventListener hovered;
  private UiEventListener dragged;
  private UiEventListener focused;
  private RowRenderer screen;
  private int mouseButton = 0;
  private boolean bringToFront = true;

  public WidgetManager(RowRenderer screen) {
    this.screen = screen;
  }

  public void update() {
    this.findHovered();
    this.releaseDrag();

    for (int i = 0; i < this.widgets.size(); ++i) {
      UiEventListener listener = (UiEventListener) this.widgets.get(i);

      if (listener.isDirty()) {
        boolean visible = this.dragged == null ? this.hovered == listener : (this.dragged == listener ? this.hovered == listener : false);

        listener.setVisible(visible);
        listener.setEnabled(this.dragged == listener);
        listener.update();
        this.screen.setListener(listener);
        listener.setLayout(this.screen);
      }
    }

  }

  private void findHovered() {
    int mouseX = GlStateHelper.getMouseX();
    int mouseY = GlStateHelper.getMouseY();

    for (int i = this.widgets.size() - 1; i >= 0; --i) {
    	UiEventListener listener = (UiEventListener) this.widgets.get(i);

      if (listener.isDirty() && listener.handleKeyPressed(mouseX, mouseY)) {
        this.hovered = listener;
        return;
      }
    }

    this.hovered = null;
  }

  private void releaseDrag() {
    if (this.dragged != null) {
    	UiEventListener listener = this.dragged;

      if (!Mouse.isButtonDown(this.mouseButton)) {
        listener.handleMouseRelease(GlStateHelper.getMouseX(), GlStateHelper.getMouseY(), this.mouseButton);
        this.dragged = null;
      }

    }
  }

  public void keyTyped(int keyCode, char key) {
    if (this.focused != null && this.dragged == null && this.focused.isDirty()) {
      this.focused.handleKeyTyped(keyCode, key);
    }

  }

  public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
    if (this.dragged != null) {
      this.dragged.handleMouseRelease(mouseX, mouseY, mouseButton);
      this.dragged = null;
    }
  }

  public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
    this.mouseButton = mouseButton;

    for (int i = this.widgets.size() - 1; i >= 0; --i) {
    	UiEventListener listener = (UiEventListener) this.widgets.get(i);

      if (listener.isDirty() && listener.handleMouseClick(mouseX, mouseY, mouseButton)) {
        this.focused = listener;
        if (this.dragged == null) {
          if (this.bringToFront) {
            this.widgets.remove(listener);
            this.widgets.add(this.widgets.size(), listener);
          }

          this.dragged = listener;
        }
        break;
      }
    }

  }

  public RowRenderer getScreen() {
    return this.screen;
  }

  public void setScreen(RowRenderer screen) {
    this.screen = screen;
  }

  public boolean isBringToFront() {
    return this.bringToFront;
  }

  public void setBringToFront(boolean bringToFront) {
    this.bringToFront = bringToFront;
  }

  public void addWidget(UiEventListener widget) {
    this.widgets.add(widget);
  }

  public void removeWidget(UiEventListener widget) {
    this.widgets.remove(widget);
  }

  public boolean hasWidget(UiEventListener widget) {
    return this.widgets.contains(widget);
  }

  public List getWidgets() {
    return this.widgets;
  }

  public void setWidgets(List widgets) {
    this.widgets = widgets;
  }
}
