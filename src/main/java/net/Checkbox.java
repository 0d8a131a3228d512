/*
 * A press claims the click only when it lands inside; the state flips on release and only if the
 * pointer is still inside, so dragging off cancels. The state is saved as an attribute named after
 * the option with spaces turned to underscores, so Show names becomes Show_names, and any value
 * but true, in any case, loads as false.
 */
package net;

import org.w3c.dom.Element;

/** A module option that is on or off; a click toggles it. */
public class Checkbox extends ModuleOption {

	private boolean checked;

	public Checkbox(String name) {
		super(name);
	}

	@Override
	public boolean handleClick(int mouseX, int mouseY, int button) {
		return contains(mouseX, mouseY);
	}

	@Override
	public void handleRelease(int mouseX, int mouseY, int button) {
		if (contains(mouseX, mouseY)) {
			checked = !checked;
		}
	}

	@Override
	public void render(Theme rowRenderer, int rowIndex, float[] bounds, boolean hovered, boolean pressed) {
		rowRenderer.renderRow(0, 0, rowIndex, bounds, checked, hovered, pressed);
		ClientSettings.drawTextShadow(name, bounds[0] + 2, bounds[1] + 2, 0xffffff);
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	@Override
	public void load(Element element) {
		checked = Boolean.parseBoolean(element.getAttribute(name.replaceAll(" ", "_")));
	}

	@Override
	public void save(Element element) {
		element.setAttribute(name.replaceAll(" ", "_"), "" + checked);
	}
}
