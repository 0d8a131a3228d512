/*
 * A module option drawn as a slider row for a NumberSetting. A press inside its bounds starts a
 * drag and sets the value at once. While dragging, every render re-reads the mouse X so the value
 * follows the mouse, and the release sets it one last time and ends the drag. Values snap to whole
 * steps from the minimum. load and save keep the value in an XML attribute named after the option,
 * with spaces turned into underscores.
 */
package net;

import org.w3c.dom.Element;

/** A module option that slides a {@link NumberSetting}'s value between its least and greatest value, in its steps. */
public class SliderOption extends ModuleOption {

	protected final NumberSetting setting;
	private boolean dragging;

	public SliderOption(NumberSetting setting) {
		super(setting.getName());
		this.setting = setting;
	}

	@Override
	public boolean handleClick(int mouseX, int mouseY, int button) {
		dragging = contains(mouseX, mouseY);
		if (dragging) {
			slideTo(mouseX);
		}
		return dragging;
	}

	@Override
	public void handleRelease(int mouseX, int mouseY, int button) {
		if (dragging) {
			slideTo(mouseX);
			dragging = false;
		}
	}

	@Override
	public void render(Theme rowRenderer, int rowIndex, float[] bounds, boolean hovered, boolean pressed) {
		if (dragging) {
			slideTo(GlStateHelper.getMouseX());
		}
		// The fill fraction: with min 0, max 10 and value 2.5, the fill covers a quarter of the
		// row width.
		float part = (setting.getValue() - setting.getMin()) / (setting.getMax() - setting.getMin());
		rowRenderer.renderRow(0, 0, rowIndex, bounds, false, hovered, pressed);
		// Draws the whole row unselected, then draws the filled part over it as selected.
		rowRenderer.renderRow(0, 0, rowIndex, new float[]{bounds[0], bounds[1], bounds[2] * part, bounds[3]}, true, hovered, pressed);
		ClientSettings.drawTextShadow(name + " " + setting.getValue(), bounds[0] + 2, bounds[1] + 2, 0xffffff);
	}

	private void slideTo(int mouseX) {
		// Clamped to 0..1, so dragging past either edge pins the value at the minimum or the
		// maximum.
		float part = Math.max(0, Math.min(1, (mouseX - bounds[0]) / bounds[2]));
		// Example: min 0, max 10, step 0.5 and part 0.33 gives 3.3 / 0.5 = 6.6, which rounds to 7
		// steps, so the value becomes 3.5.
		float steps = Math.round(part * (setting.getMax() - setting.getMin()) / setting.getStep());
		setValue(setting.getMin() + steps * setting.getStep());
	}

	/**
	 * Subclasses can override how a slid value is applied; load bypasses this hook and sets the
	 * setting directly.
	 */
	protected void setValue(float value) {
		setting.setValue(value);
	}

	@Override
	public void load(Element element) {
		// The attribute name must match what save writes: an option named "Max Speed" is read from
		// Max_Speed.
		setting.setValue(Float.parseFloat(element.getAttribute(name.replaceAll(" ", "_"))));
	}

	@Override
	public void save(Element element) {
		element.setAttribute(name.replaceAll(" ", "_"), "" + setting.getValue());
	}
}
