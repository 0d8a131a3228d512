package net;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/** A window: lays its elements out with a BoundsCalculator, draws them and passes the mouse and keys on to them. */
public class ContainerWidget implements UiEventListener {

	private final BoundsCalculator layout;
	private final List children = new ArrayList();
	private int[] offset = new int[2];
	private float x;
	private float y;
	private float width = 90.0F;
	private float height;
	private boolean visible;
	private boolean enabled;
	private Widget pressed;

	public ContainerWidget(BoundsCalculator layout) {
		this.layout = layout;
	}

	public void add(Widget child) {
		children.add(child);
		child.setStyle(this);
	}

	public List getChildren() {
		return children;
	}

	/** @param offset where the elements begin, from the window's corner */
	public void setOffset(int[] offset) {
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
	public boolean isDirty() {
		return true;
	}

	@Override
	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	@Override
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public void update() {
		Rectangle size = layout.computeBounds(this, children);
		width = size.width - 1;
		height = size.height + offset[1];
		// a module's shown options push the elements below it down
		float shift = 0.0F;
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
			child.setEnabled(visible && child.contains(mouseX, mouseY));
			child.setVisible(enabled && child == pressed);
		}
	}

	@Override
	public void setLayout(RowRenderer renderer) {
		for (Object o : children) {
			Widget child = (Widget) o;
			renderer.drawEntry(getContentX(), getContentY(), child);
			if (child.isEnabled()) {
				renderer.setEntry(child);
			}
		}
	}

	@Override
	public boolean handleKeyPressed(int mouseX, int mouseY) {
		return RectUtil.contains(mouseX, mouseY, new float[]{x, y, width, height});
	}

	@Override
	public boolean handleMouseClick(int mouseX, int mouseY, int button) {
		if (!handleKeyPressed(mouseX, mouseY)) {
			return false;
		}
		for (Object o : children) {
			Widget child = (Widget) o;
			if (child.onMouseClick(mouseX - (int) getContentX(), mouseY - (int) getContentY(), button)) {
				pressed = child;
				break;
			}
		}
		return true;
	}

	@Override
	public void handleMouseRelease(int mouseX, int mouseY, int button) {
		if (pressed != null) {
			pressed.onMouseRelease(mouseX - (int) getContentX(), mouseY - (int) getContentY(), button);
			pressed = null;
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
