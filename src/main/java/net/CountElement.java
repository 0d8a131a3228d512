package net;

/** A count with a suffix; it is selected after a click on it, until a click off it. */
public class CountElement extends Widget {

	private final String suffix;
	private boolean selected;

	public CountElement(String suffix) {
		this.suffix = suffix;
		setHeight(12.0F);
	}

	public String formatValue(float value) {
		return String.valueOf((int) value);
	}

	public String getSuffix() {
		return suffix;
	}

	public boolean isSelected() {
		return selected;
	}

	@Override
	public boolean onMouseClick(int x, int y, int button) {
		selected = contains(x, y);
		return selected;
	}
}
