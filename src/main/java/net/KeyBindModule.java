package net;

import java.awt.Color;

import net.minecraft.client.v;

import org.lwjgl.input.Keyboard;

/** A module that its key toggles: a key entry ("ping" is the key code) of the client's key list. */
public abstract class KeyBindModule extends ToggleableFeature implements ServerEntry {

	public static boolean showAlways;

	protected final v minecraft = v.L();
	private int keyCode;
	private boolean enabled2 = true;
	private boolean visible = true;

	public KeyBindModule(String name) {
		this(name, -1);
	}

	public KeyBindModule(String name, int keyCode) {
		super(name, "");
		this.keyCode = keyCode;
	}

	public boolean isEnabled2() {
		return enabled2;
	}

	public void setEnabled2(boolean enabled2) {
		this.enabled2 = enabled2;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public Color getColor() {
		return isEnabled() ? Color.GREEN : Color.RED;
	}

	@Override
	public void ping() {
		toggle();
	}

	@Override
	public void setPing(int value) {
		keyCode = value;
	}

	@Override
	public int getPing() {
		return keyCode;
	}

	@Override
	public boolean isOnline() {
		return keyCode != -1 && keyCode != 0;
	}

	@Override
	public String getMotd() {
		return isOnline() ? Keyboard.getKeyName(keyCode) : "";
	}

	@Override
	public String getAddress() {
		return getDescription();
	}

	@Override
	public boolean isPinging() {
		return isOnline() ? Keyboard.isKeyDown(keyCode) : false;
	}
}
