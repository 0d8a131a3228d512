package net;

/** A slider: a click or a release on it sets its value from the mouse, between least and greatest, in steps. */
public class ValueElement extends Widget {

	private final float min;
	private final float max;
	private final float step;
	private float value;
	private boolean dragging;

	public ValueElement(String label, float min, float value, float max, float step) {
		this.min = min;
		this.value = value;
		this.max = max;
		this.step = step;
		setText(label);
		setHeight(12.0F);
	}

	public String getLabel() {
		return getText();
	}

	public float getValue() {
		return value;
	}

	protected void setValue(float value) {
		this.value = value;
	}

	public String getSuffix() {
		return "";
	}

	/** @return the filled part of the slider */
	public float[] getBounds() {
		return new float[]{getX(), getY() + getHeight() - 2.0F, getWidth() * (getValue() - min) / (max - min), 2.0F};
	}

	/** Keeps the value on a step between least and greatest. */
	protected void refresh() {
		setValue(Math.max(min, Math.min(max, min + Math.round((getValue() - min) / step) * step)));
	}

	@Override
	public boolean onMouseClick(int x, int y, int button) {
		dragging = contains(x, y);
		if (dragging) {
			slideTo(x);
		}
		return dragging;
	}

	@Override
	public void onMouseRelease(int x, int y, int button) {
		if (dragging) {
			slideTo(x);
			dragging = false;
		}
	}

	private void slideTo(int x) {
		setValue(min + (max - min) * (x - getX()) / getWidth());
		refresh();
	}
}
