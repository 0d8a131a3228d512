package net;

/** A window of the click GUI, as WidgetManager drives it. */
public interface UiEventListener {

	/** @return true while the window is shown */
	boolean isDirty();

	/** @param visible true while the mouse is over this window */
	void setVisible(boolean visible);

	/** @param enabled true while this window holds the mouse press */
	void setEnabled(boolean enabled);

	/** Lays the window out before it is drawn. */
	void update();

	/** Draws the window's elements with the theme. */
	void setLayout(RowRenderer renderer);

	/** @return true if the point lies on this window */
	boolean handleKeyPressed(int mouseX, int mouseY);

	/** @return true if this window takes the click */
	boolean handleMouseClick(int mouseX, int mouseY, int button);

	void handleMouseRelease(int mouseX, int mouseY, int button);

	void handleKeyTyped(int keyCode, char keyChar);

	float getWidth();
}
