/*
 * A container window under a 12-unit header. A press inside the header starts a drag that stores
 * the grab offset. update() keeps the window under the mouse while dragging, and the release sets
 * the final position and ends the drag. isShown follows the toggled flag.
 */
package net;

/** A window with a title bar: dragging the bar moves it; the window list shows or hides it. */
public class DraggableWidget extends ContainerWidget {

	private final String label;
	private boolean toggled = true;
	private boolean dragging;
	private float dragX;
	private float dragY;

	public DraggableWidget(String label) {
		super(new FlowLayout());
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	public int getHeaderHeight() {
		return 12;
	}

	public boolean isToggled() {
		return toggled;
	}

	public void setToggled(boolean toggled) {
		this.toggled = toggled;
	}

	@Override
	public boolean isShown() {
		return toggled;
	}

	@Override
	public float getContentY() {
		// Content starts below the header.
		return super.getContentY() + getHeaderHeight();
	}

	@Override
	public boolean contains(int mouseX, int mouseY) {
		// The hit area is the widget's height plus the header.
		return RectUtil.contains(mouseX, mouseY, new float[]{getX(), getY(), getWidth(), getHeight() + getHeaderHeight()});
	}

	@Override
	public boolean handleMouseClick(int mouseX, int mouseY, int button) {
		// The grab offset keeps the window from jumping to the cursor. Grabbing at (110, 55) on a
		// window at (100, 50) stores (10, 5).
		if (contains(mouseX, mouseY) && mouseY < getY() + getHeaderHeight()) {
			dragging = true;
			dragX = mouseX - getX();
			dragY = mouseY - getY();
			return true;
		}
		return super.handleMouseClick(mouseX, mouseY, button);
	}

	@Override
	public void handleMouseRelease(int mouseX, int mouseY, int button) {
		if (dragging) {
			setPosition(mouseX - dragX, mouseY - dragY);
			dragging = false;
		}
		super.handleMouseRelease(mouseX, mouseY, button);
	}

	@Override
	public void update() {
		if (dragging) {
			// The window follows the mouse every update while the button is held.
			setPosition(GlStateHelper.getMouseX() - dragX, GlStateHelper.getMouseY() - dragY);
		}
		super.update();
	}
}
