package net;

/** The X-ray opacity slider: a change re-renders the world, as turning X-ray on or off does. */
public class MouseDragHandler extends SliderOption {

	private final XRayModule module;

	public MouseDragHandler(XRayModule module, NumberSetting setting) {
		super(setting);
		this.module = module;
	}

	@Override
	protected void setValue(float value) {
		if (value != setting.getValue()) {
			super.setValue(value);
			XRayModule.getClient(module).t_2.c();
		}
	}
}
