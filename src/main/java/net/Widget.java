/*
 * Holds the shared state of a click GUI element: its bounds, text, owning window, listener list
 * and hovered and pressed flags. By default its input handlers ignore every event. contains tests
 * a point against the stored bounds, which are relative to the window's content corner, while
 * getOriginX and getOriginY give that corner on screen so subclasses can convert between the two.
 */
package net;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the click GUI's elements. Its coordinates count from its window's content corner. The themes shade an
 * element by isHovered() (the mouse is over it) and isPressed() (it holds the mouse press); its window sets both.
 */
public abstract class Widget implements GuiElement {

	public static int flag;

	private float x;
	private float y;
	private float width;
	private float height;
	private boolean hovered;
	private boolean pressed;
	private String text = "";
	private Window window;
	/**
	 * Holds MessageListener entries in the order they were added; removeListener drops only the
	 * first equal entry.
	 */
	private final List listeners = new ArrayList();

	@Override
	public void setBounds(float x, float y, float width, float height) {
		// The position goes through setPosition, so a subclass that overrides setPosition also
		// sees changes made through setBounds.
		setPosition(x, y);
		this.width = width;
		this.height = height;
	}

	@Override
	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public void moveTo(float x, float y) {
		// Adds an offset rather than moving to absolute coordinates: a widget at (10, 5) ends up
		// at (13, 3) after moveTo(3, -2).
		setPosition(this.x + x, this.y + y);
	}

	@Override
	public void reset() {
		// Only the registered listeners are dropped; bounds, text, window and flags stay as they
		// are.
		listeners.clear();
	}

	@Override
	public boolean onMouseClick(int x, int y, int button) {
		// Reports the click as not taken, so plain widgets never consume a press.
		return false;
	}

	@Override
	public void onMouseRelease(int x, int y, int button) {
	}

	@Override
	public void onKeyTyped(int key, char chara) {
	}

	@Override
	public boolean onKeyPressed(int key, int modifiers) {
		return false;
	}

	public boolean contains(float x, float y) {
		// Left and top edges count as inside and right and bottom edges as outside: a 20-wide
		// widget at x 10 contains x from 10 up to just under 30.
		return RectUtil.contains(x, y, new float[]{this.x, this.y, width, height});
	}

	/** @return the screen X of this element's coordinate origin: its window's content corner */
	protected float getOriginX() {
		// With no window, or a window that is not a ContainerWidget, the origin is the screen
		// corner 0.
		return window instanceof ContainerWidget ? ((ContainerWidget) window).getContentX() : 0.0F;
	}

	protected float getOriginY() {
		return window instanceof ContainerWidget ? ((ContainerWidget) window).getContentY() : 0.0F;
	}

	@Override
	public float getWidth() {
		return width;
	}

	@Override
	public void setWidth(float width) {
		this.width = width;
	}

	@Override
	public float getHeight() {
		return height;
	}

	@Override
	public void setHeight(float height) {
		this.height = height;
	}

	@Override
	public float getX() {
		return x;
	}

	@Override
	public void setX(float x) {
		this.x = x;
	}

	@Override
	public float getY() {
		return y;
	}

	@Override
	public void setY(float y) {
		this.y = y;
	}

	@Override
	public boolean isHovered() {
		return hovered;
	}

	@Override
	public void setHovered(boolean hovered) {
		this.hovered = hovered;
	}

	@Override
	public boolean isPressed() {
		return pressed;
	}

	@Override
	public void setPressed(boolean pressed) {
		this.pressed = pressed;
	}

	@Override
	public void addListener(MessageListener listener) {
		listeners.add(listener);
	}

	@Override
	public void removeListener(MessageListener listener) {
		listeners.remove(listener);
	}

	@Override
	public Window getWindow() {
		return window;
	}

	@Override
	public void setWindow(Window window) {
		this.window = window;
	}

	@Override
	public String getText() {
		return text;
	}

	@Override
	public void setText(String text) {
		this.text = text;
	}

	@Override
	public String getDescription() {
		// Null rather than an empty string, so callers must check for it before using a
		// description.
		return null;
	}
}
