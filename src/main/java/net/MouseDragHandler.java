package net;

/** The X-ray opacity slider: a change re-renders the world, as turning X-ray on or off does. */
public class MouseDragHandler extends SliderOption {

	private final XRayModule module;

	public MouseDragHandler(XRayModule module, Label label) {
		super(label);
		this.module = module;
	}

	@Override
	protected void setValue(float value) {
		if (value != label.getY()) {
			super.setValue(value);
			XRayModule.getClient(module).t_2.c();
		}
	}
}
