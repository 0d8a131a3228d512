package net;

import java.util.ArrayList;
import java.util.List;

/**
 * A list box: its entries in rows of getEntryHeight(), a bar on the right to scroll when they overflow. A press on a
 * row calls onEntryPressed, a release on the same row handleMouseRelease; drawEntry draws each row.
 */
public abstract class ListBox extends Widget {

	private static final float BAR_WIDTH = 4.0F;

	private final List entries = new ArrayList();
	private float scroll;
	private boolean focused;
	private boolean scrolling;
	private int pressedIndex = -1;

	public ListBox(float x, float y) {
		setBounds(x, y, 100.0F, 100.0F);
	}

	public List getEntries() {
		return entries;
	}

	public int getEntryHeight() {
		return 12;
	}

	protected abstract void onEntryPressed(int index, Object entry, int mouseX, int mouseY);

	protected abstract void handleMouseRelease(int index, Object entry, float[] bounds, int mouseX, int mouseY, int button);

	protected void drawEntry(Theme renderer, int index, Object entry, float[] bounds, boolean selected, boolean hovered, boolean pressed) {
		renderer.renderRow(getX(), getY(), index, bounds, selected, hovered, pressed);
	}

	/** @return true when the entries overflow the box */
	public boolean isOverflowing() {
		return entries.size() * getEntryHeight() > getHeight();
	}

	/** @return true after a click on the box, until a click off it */
	public boolean isFocused() {
		return focused;
	}

	/** @return true while the bar is dragged */
	public boolean isScrolling() {
		return scrolling;
	}

	/** @return the bar, in screen coordinates */
	public float[] getBarBounds() {
		float total = entries.size() * getEntryHeight();
		float length = Math.min(getHeight(), getHeight() * getHeight() / total);
		float top = total > getHeight() ? scroll / (total - getHeight()) * (getHeight() - length) : 0.0F;
		return new float[]{getOriginX() + getX() + getWidth() - BAR_WIDTH, getOriginY() + getY() + top, BAR_WIDTH, length};
	}

	// the row's bounds, counted from the origin given
	private float[] rowBounds(int index, float originX, float originY) {
		float width = getWidth() - 2.0F - (isOverflowing() ? BAR_WIDTH + 1.0F : 0.0F);
		return new float[]{originX + getX() + 1.0F, originY + getY() + 1.0F + index * getEntryHeight() - scroll, width, getEntryHeight() - 1.0F};
	}

	private int rowAt(int x, int y) {
		int index = (int) Math.floor((y - getY() - 1.0F + scroll) / getEntryHeight());
		return contains(x, y) && index >= 0 && index < entries.size() ? index : -1;
	}

	private void scrollTo(int y) {
		float total = entries.size() * getEntryHeight();
		scroll = Math.max(0.0F, Math.min(total - getHeight(), (y - getY()) / getHeight() * total - getHeight() / 2.0F));
	}

	/** Draws the rows that lie wholly in the box. */
	public void render(Theme renderer, float offsetX, float offsetY, boolean hovered, boolean held) {
		float mouseX = GlStateHelper.getMouseX();
		float mouseY = GlStateHelper.getMouseY();
		for (int i = 0; i < entries.size(); i++) {
			float[] bounds = rowBounds(i, offsetX, offsetY);
			if (bounds[1] >= offsetY + getY() && bounds[1] + bounds[3] <= offsetY + getY() + getHeight()) {
				boolean over = hovered && RectUtil.contains(mouseX, mouseY, bounds);
				drawEntry(renderer, i, entries.get(i), bounds, false, over, over && held);
			}
		}
	}

	@Override
	public boolean onMouseClick(int x, int y, int button) {
		focused = contains(x, y);
		if (!focused) {
			return false;
		}
		if (isOverflowing() && x >= getX() + getWidth() - BAR_WIDTH) {
			scrolling = true;
			scrollTo(y);
			return true;
		}
		pressedIndex = rowAt(x, y);
		if (pressedIndex != -1) {
			onEntryPressed(pressedIndex, entries.get(pressedIndex), x, y);
		}
		return true;
	}

	@Override
	public void onMouseRelease(int x, int y, int button) {
		if (scrolling) {
			scrollTo(y);
			scrolling = false;
		} else if (pressedIndex != -1 && rowAt(x, y) == pressedIndex) {
			handleMouseRelease(pressedIndex, entries.get(pressedIndex), rowBounds(pressedIndex, 0.0F, 0.0F), x, y, button);
		}
		pressedIndex = -1;
	}
}
