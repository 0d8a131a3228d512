package net;

/** A window of the click GUI, as WidgetManager drives it. */
public interface Window {

	/** @return true while the window is shown */
	boolean isShown();

	/** @param hovered true while the mouse is over this window */
	void setHovered(boolean hovered);

	/** @param pressed true while this window holds the mouse press */
	void setPressed(boolean pressed);

	/** Lays the window out before it is drawn. */
	void update();

	/** Draws the window's elements with the theme. */
	void draw(Theme theme);

	/** @return true if the point lies on this window */
	boolean contains(int mouseX, int mouseY);

	/** @return true if this window takes the click */
	boolean handleMouseClick(int mouseX, int mouseY, int button);

	void handleMouseRelease(int mouseX, int mouseY, int button);

	void handleKeyTyped(int keyCode, char keyChar);

	float getWidth();
}
