package net;

public class SettingsWidget extends ValueElement {
	
	private final Label settings;

	public SettingsWidget(Label settings) {
		super(settings.getName(), settings.getX(), settings.getY(), settings.getWidth(), settings.getHeight());
		this.settings = settings;
	}
	
	@Override
	protected void refresh() {
		super.refresh();
		settings.setY(getValue());
	}
	
	@Override
	public float getValue() {
		return settings.getY();
	}

	@Override
	protected void setValue(float value) {
		settings.setY(value);
	}

	public Label getSettings() {
		return settings;
	}
	
}
