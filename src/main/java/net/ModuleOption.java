/*
 * Base class of one option row of a module: subclasses handle clicks, releases, drawing and
 * loading or saving to an XML element. This class keeps the row's bounds as x, y, width, height.
 * ModuleComponent sets them in screen coordinates before it routes input, so contains compares
 * screen positions.
 */
package net;

import org.w3c.dom.Element;

public abstract class ModuleOption {

  /**
   * Until setBounds runs, the row is 12 tall with zero width, so its height can still be used for
   * layout.
   */
  protected float[] bounds = new float[]{0, 0, 0, 12};
  protected final String name;

  public ModuleOption(String name){
    this.name = name;
  }

  public abstract boolean handleClick(int mouseX, int mouseY, int button);

  public abstract void handleRelease(int mouseX, int mouseY, int button);

  public abstract void render(Theme rowRenderer, int rowIndex, float[] bounds, boolean hovered, boolean pressed);

  public abstract void load(Element e);

  public abstract void save(Element e);

  protected boolean contains(int mouseX, int mouseY){
    return RectUtil.contains(mouseX, mouseY, bounds);
  }

  public void setBounds(float[] bounds){
    // The array is stored as given and getBounds returns that same array, so a change to it moves
    // the row.
    this.bounds = bounds;
  }

  public float getX(){
    return bounds[0];
  }

  public float getY(){
    return bounds[1];
  }

  public float getWidth(){
    return bounds[2];
  }

  public float getHeight(){
    return bounds[3];
  }

  public String getName(){
    return name;
  }

  public float[] getBounds(){
    return bounds;
  }
}
