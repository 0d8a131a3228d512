/*
 * A toggleable feature with a key code, a colour taken from its on/off state, and two extra flags.
 * As a key entry, a press toggles it. A key code of -1 or 0 counts as unbound, so getKeyName
 * returns an empty string and isKeyDown returns false without consulting Keyboard.
 */
package net;

import java.awt.Color;

import net.minecraft.client.v;

import org.lwjgl.input.Keyboard;

/** A module that its key toggles: a key entry of the client's key list. */
public abstract class KeyBindModule extends ToggleableFeature implements KeyEntry {

	public static boolean showAlways;

	protected final v minecraft = v.L();
	private int keyCode;
	private boolean enabled2 = true;
	private boolean visible = true;

	public KeyBindModule(String name) {
		// -1 is the unbound key code.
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
		// Green while enabled, red otherwise.
		return isEnabled() ? Color.GREEN : Color.RED;
	}

	@Override
	public void press() {
		toggle();
	}

	@Override
	public void setKey(int value) {
		keyCode = value;
	}

	@Override
	public int getKey() {
		return keyCode;
	}

	@Override
	public boolean hasKey() {
		// Both -1 and 0 mean no key; every other code is passed to Keyboard.
		return keyCode != -1 && keyCode != 0;
	}

	@Override
	public String getKeyName() {
		return hasKey() ? Keyboard.getKeyName(keyCode) : "";
	}

	@Override
	public boolean isKeyDown() {
		return hasKey() ? Keyboard.isKeyDown(keyCode) : false;
	}
}
