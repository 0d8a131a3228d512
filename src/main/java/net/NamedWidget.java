package net;

/** A button with a name, on or off. */
public class NamedWidget extends Widget {

	private final String name;
	private boolean active;

	public NamedWidget(String name) {
		this.name = name;
		setHeight(12.0F);
	}

	public String getName() {
		return name;
	}

	public boolean isActive() {
		return active;
	}
}
