package net;

import org.w3c.dom.Element;

/** A module option that slides a {@link Label}'s value between its least and greatest value, in its steps. */
public class SliderOption extends Component2 {

	protected final Label label;
	private boolean dragging;

	public SliderOption(Label label) {
		super(label.getName());
		this.label = label;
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
	public void render(RowRenderer rowRenderer, int rowIndex, float[] bounds, boolean hovered, boolean extra) {
		if (dragging) {
			slideTo(GlStateHelper.getMouseX());
		}
		float part = (label.getY() - label.getX()) / (label.getWidth() - label.getX());
		rowRenderer.renderRow(0, 0, rowIndex, bounds, false, hovered, extra);
		rowRenderer.renderRow(0, 0, rowIndex, new float[]{bounds[0], bounds[1], bounds[2] * part, bounds[3]}, true, hovered, extra);
		ClientSettings.drawTextShadow(name + " " + label.getY(), bounds[0] + 2, bounds[1] + 2, 0xffffff);
	}

	private void slideTo(int mouseX) {
		float part = Math.max(0, Math.min(1, (mouseX - bounds[0]) / bounds[2]));
		float steps = Math.round(part * (label.getWidth() - label.getX()) / label.getHeight());
		setValue(label.getX() + steps * label.getHeight());
	}

	protected void setValue(float value) {
		label.setY(value);
	}

	@Override
	public void load(Element element) {
		label.setY(Float.parseFloat(element.getAttribute(name.replaceAll(" ", "_"))));
	}

	@Override
	public void save(Element element) {
		element.setAttribute(name.replaceAll(" ", "_"), "" + label.getY());
	}
}
