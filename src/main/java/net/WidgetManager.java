package net;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Mouse;

public class WidgetManager {

  private List widgets = new ArrayList();
  private Window hovered;
  private Window dragged;
  private Window focused;
  private Theme theme;
  private int mouseButton = 0;
  private boolean bringToFront = true;

  public WidgetManager(Theme theme) {
    this.theme = theme;
  }

  public void update() {
    this.findHovered();
    this.releaseDrag();

    for (int i = 0; i < this.widgets.size(); ++i) {
      Window window = (Window) this.widgets.get(i);

      if (window.isShown()) {
        boolean hovered = this.dragged == null ? this.hovered == window : (this.dragged == window ? this.hovered == window : false);

        window.setHovered(hovered);
        window.setPressed(this.dragged == window);
        window.update();
        this.theme.drawWindow(window);
        window.draw(this.theme);
      }
    }

  }

  private void findHovered() {
    int mouseX = GlStateHelper.getMouseX();
    int mouseY = GlStateHelper.getMouseY();

    for (int i = this.widgets.size() - 1; i >= 0; --i) {
    	Window window = (Window) this.widgets.get(i);

      if (window.isShown() && window.contains(mouseX, mouseY)) {
        this.hovered = window;
        return;
      }
    }

    this.hovered = null;
  }

  private void releaseDrag() {
    if (this.dragged != null) {
    	Window window = this.dragged;

      if (!Mouse.isButtonDown(this.mouseButton)) {
        window.handleMouseRelease(GlStateHelper.getMouseX(), GlStateHelper.getMouseY(), this.mouseButton);
        this.dragged = null;
      }

    }
  }

  public void keyTyped(int keyCode, char key) {
    if (this.focused != null && this.dragged == null && this.focused.isShown()) {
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
    	Window window = (Window) this.widgets.get(i);

      if (window.isShown() && window.handleMouseClick(mouseX, mouseY, mouseButton)) {
        this.focused = window;
        if (this.dragged == null) {
          if (this.bringToFront) {
            this.widgets.remove(window);
            this.widgets.add(this.widgets.size(), window);
          }

          this.dragged = window;
        }
        break;
      }
    }

  }

  public Theme getTheme() {
    return this.theme;
  }

  public void setTheme(Theme theme) {
    this.theme = theme;
  }

  public boolean isBringToFront() {
    return this.bringToFront;
  }

  public void setBringToFront(boolean bringToFront) {
    this.bringToFront = bringToFront;
  }

  public void addWidget(Window widget) {
    this.widgets.add(widget);
  }

  public void removeWidget(Window widget) {
    this.widgets.remove(widget);
  }

  public boolean hasWidget(Window widget) {
    return this.widgets.contains(widget);
  }

  public List getWidgets() {
    return this.widgets;
  }

  public void setWidgets(List widgets) {
    this.widgets = widgets;
  }
}
