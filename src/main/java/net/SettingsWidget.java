/*
 * Wraps a NumberSetting as a ValueElement, handing its name, bounds, value and step to the
 * superclass, with reads and writes going to the setting.
 */
package net;

public class SettingsWidget extends ValueElement {
	
	private final NumberSetting setting;

	public SettingsWidget(NumberSetting setting) {
		super(setting.getName(), setting.getMin(), setting.getValue(), setting.getMax(), setting.getStep());
		this.setting = setting;
	}
	
	@Override
	protected void refresh() {
		super.refresh();
		setting.setValue(getValue());
	}
	
	@Override
	public float getValue() {
		return setting.getValue();
	}

	@Override
	protected void setValue(float value) {
		setting.setValue(value);
	}

	public NumberSetting getSetting() {
		return setting;
	}
	
}
