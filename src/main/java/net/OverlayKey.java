package net;

import org.lwjgl.input.Keyboard;

/** The key entry that chooses the HUD's next overlay. */
public class OverlayKey extends KeyBinding {

	public OverlayKey() {
		setKey(Keyboard.KEY_O);
	}

	@Override
	public void press() {
		Client.getOverlays().next();
	}
}
