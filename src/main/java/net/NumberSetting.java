package net;

/** A numeric module setting: its value, between its least and greatest value, in its steps. */
public class NumberSetting {

	private final String name;
	private final float min;
	private float value;
	private final float max;
	private final float step;

	public NumberSetting(String name, float min, float value, float max, float step) {
		this.name = name;
		this.min = min;
		this.value = value;
		this.max = max;
		this.step = step;
	}

	public String getName() {
		return name;
	}

	public float getMin() {
		return min;
	}

	public float getValue() {
		return value;
	}

	public void setValue(float value) {
		this.value = value;
	}

	public float getMax() {
		return max;
	}

	public float getStep() {
		return step;
	}
}
