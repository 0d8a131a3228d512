/*
 * On each update the window asks the layout for the content size, pushes elements below an
 * expanded module down, and marks which element is hovered and which is pressed. draw then hands
 * each element to the theme at the content origin, which is the window corner plus the offset. A
 * press inside goes to the elements in turn, and the first that accepts it gets the matching
 * release.
 */
package net;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/** A window: lays its elements out with a BoundsCalculator, draws them and passes the mouse and keys on to them. */
public class ContainerWidget implements Window {

	private final BoundsCalculator layout;
	private final List children = new ArrayList();
	private int[] offset = new int[2];
	private float x;
	private float y;
	private float width = 90.0F;
	private float height;
	private boolean hovered;
	private boolean pressed;
	private Widget pressedChild;

	public ContainerWidget(BoundsCalculator layout) {
		this.layout = layout;
	}

	public void add(Widget child) {
		children.add(child);
		child.setWindow(this);
	}

	public List getChildren() {
		return children;
	}

	/** @param offset where the elements begin, from the window's corner */
	public void setOffset(int[] offset) {
		// The array is kept, not copied, so later changes to it move the content.
		this.offset = offset;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getContentX() {
		return x + offset[0];
	}

	public float getContentY() {
		return y + offset[1];
	}

	@Override
	public boolean isShown() {
		return true;
	}

	@Override
	public void setHovered(boolean hovered) {
		this.hovered = hovered;
	}

	@Override
	public void setPressed(boolean pressed) {
		this.pressed = pressed;
	}

	@Override
	public void update() {
		Rectangle size = layout.computeBounds(this, children);
		width = size.width - 1;
		height = size.height + offset[1];
		// a module's shown options push the elements below it down
		float shift = 0.0F;
		// Each child moves down by the extra height of the checked modules before it, not counting
		// itself: if the first child is a checked module with expanded height 30, each later child
		// moves 33 and the window grows by 33.
		for (Object o : children) {
			Widget child = (Widget) o;
			child.setY(child.getY() + shift);
			if (child instanceof ModuleComponent && ((ModuleComponent) child).isChecked()) {
				shift += ((ModuleComponent) child).getExpandedHeight() + 3.0F;
			}
		}
		height += shift;
		float mouseX = GlStateHelper.getMouseX() - getContentX();
		float mouseY = GlStateHelper.getMouseY() - getContentY();
		for (Object o : children) {
			Widget child = (Widget) o;
			// A child shows as hovered only while the window is hovered, and only the child that
			// took the last press shows as pressed.
			child.setHovered(hovered && child.contains(mouseX, mouseY));
			child.setPressed(pressed && child == pressedChild);
		}
	}

	@Override
	public void draw(Theme theme) {
		for (Object o : children) {
			Widget child = (Widget) o;
			theme.drawElement(getContentX(), getContentY(), child);
			if (child.isHovered()) {
				theme.drawTooltip(child);
			}
		}
	}

	@Override
	public boolean contains(int mouseX, int mouseY) {
		return RectUtil.contains(mouseX, mouseY, new float[]{x, y, width, height});
	}

	@Override
	public boolean handleMouseClick(int mouseX, int mouseY, int button) {
		if (!contains(mouseX, mouseY)) {
			return false;
		}
		for (Object o : children) {
			Widget child = (Widget) o;
			if (child.onMouseClick(mouseX - (int) getContentX(), mouseY - (int) getContentY(), button)) {
				pressedChild = child;
				break;
			}
		}
		// Returns true for any press inside the window, even one that no child accepts, so the
		// click goes no further.
		return true;
	}

	@Override
	public void handleMouseRelease(int mouseX, int mouseY, int button) {
		if (pressedChild != null) {
			// The release goes to the pressed child wherever the pointer is, in content-relative
			// coordinates truncated to int.
			pressedChild.onMouseRelease(mouseX - (int) getContentX(), mouseY - (int) getContentY(), button);
			pressedChild = null;
		}
	}

	@Override
	public void handleKeyTyped(int keyCode, char keyChar) {
		for (Object o : children) {
			((Widget) o).onKeyTyped(keyCode, keyChar);
		}
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	@Override
	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
