package net;

/** A drop-down: a label, its items and the chosen one. */
public class ItemElement extends Widget {

	private final String[] items;
	private int index;
	private boolean expanded;

	public ItemElement(String label, String[] items) {
		this.items = items;
		setText(label);
		setHeight(12.0F);
	}

	public String getLabel() {
		return getText();
	}

	/** @return the chosen item */
	public String getSuffix() {
		return items[index];
	}

	public boolean isExpanded() {
		return expanded;
	}

	public boolean hasChildren() {
		return items.length > 0;
	}

	public float getExpandedHeight() {
		return items.length * getHeight();
	}

	// the item's row, counted from the origin given
	private float[] rowBounds(int item, float originX, float originY) {
		return new float[]{originX + getX(), originY + getY() + (item + 1) * getHeight() + 2.0F, getWidth(), getHeight()};
	}

	/** @return the chosen item's row, in screen coordinates */
	public float[] getBounds() {
		return rowBounds(index, getOriginX(), getOriginY());
	}

	public void render(Theme renderer, float offsetX, float offsetY, boolean hovered, boolean held) {
		for (int i = 0; i < items.length; i++) {
			float[] bounds = rowBounds(i, offsetX, offsetY);
			renderer.renderRow(offsetX, offsetY, i, bounds, i == index, hovered && RectUtil.contains(GlStateHelper.getMouseX(), GlStateHelper.getMouseY(), bounds), held);
			ClientSettings.drawText(items[i], bounds[0] + 2.0F, bounds[1] + 2.0F, 0xffffff);
		}
	}
}
