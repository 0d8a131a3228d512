/*
 * A widget 12 units tall that holds a fixed suffix and a selection flag, and formats a float as
 * its integer part.
 */
package net;

/** A count with a suffix. */
public class CountElement extends Widget {

	private final String suffix;
	private boolean selected;

	public CountElement(String suffix) {
		this.suffix = suffix;
		setHeight(12.0F);
	}

	public String formatValue(float value) {
		// The cast truncates toward zero: 3.9 gives "3" and -2.7 gives "-2".
		return String.valueOf((int) value);
	}

	public String getSuffix() {
		return suffix;
	}

	public boolean isSelected() {
		return selected;
	}
}
