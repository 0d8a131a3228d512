/*
 * Binds one key, right shift by default, to opening a ClickGuiScreen. It exposes the key's code,
 * printable name and held state through the KeyEntry methods, and its name and description come
 * from constants built once in the static block.
 */
package net;

import net.minecraft.tn;

import org.lwjgl.input.Keyboard;

public class KeyBinding implements KeyEntry {

	private int keyCode = -1;

	public KeyBinding() {
		this.keyCode = Keyboard.KEY_RSHIFT;

		if (debugMode) {
			tn.wb = !tn.wb;
		}
	}

	@Override
	public void press() {
		net.minecraft.client.v.L().a(new ClickGuiScreen());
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
		// Both -1 and 0 count as unbound, so getKeyName and isKeyDown fall back to KEY_NONE and
		// false instead of passing those codes to LWJGL.
		return keyCode != -1 && keyCode != 0;
	}

	@Override
	public String getKeyName() {
		return hasKey() ? Keyboard.getKeyName(keyCode) : KEY_NONE;
	}

	@Override
	public String getName() {
		return KEY_NAME;
	}

	@Override
	public String getDescription() {
		return KEY_ADDRESS;
	}

	@Override
	public boolean isKeyDown() {
		return hasKey() ? Keyboard.isKeyDown(keyCode) : false;
	}

	public static boolean debugMode;

	private static final String KEY_ADDRESS;
	private static final String KEY_NAME;
	private static final String KEY_NONE;

	static {
		// Each character j of a string is XORed with one of five fixed values picked by j % 5, and
		// the result is interned. The three results are then assigned to fields by array index.
		String[] decryptedStrings = { "", "", "" };
		for (int i = 0; i < decryptedStrings.length; i++) {
			char[] decorrelated = decryptedStrings[i].toCharArray();
			for (int j = 0; j < decorrelated.length; j++) {
				switch (j % 5) {
				case 0:
					decorrelated[j] ^= 0x4b;
					break;
				case 1:
					decorrelated[j] ^= 0xe;
					break;
				case 2:
					decorrelated[j] ^= 0x7f;
					break;
				case 3:
					decorrelated[j] ^= 0x39;
					break;
				default:
					decorrelated[j] ^= 0x9;
					break;
				}
			}
			decryptedStrings[i] = new String(decorrelated).intern();
		}

		KEY_NONE = decryptedStrings[0];
		KEY_NAME = decryptedStrings[1];
		KEY_ADDRESS = decryptedStrings[2];
	}
}
