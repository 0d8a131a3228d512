/*
 * c() rebuilds every button from scratch, clearing the list first, with labels made from the
 * string table plus the current setting, so a handler that flips a setting calls c() again to
 * refresh its text. The pressed button is remembered so that, on mouse release, the scale slider
 * (id 12) writes its value to ClientSettings. Key repeat is turned on when the buttons are built
 * and off again in h().
 */
package net;

import net.minecraft.client.cd;
import net.minecraft.client.mc;
import net.minecraft.tn;

import org.lwjgl.input.Keyboard;

public class ClientOptionsScreen extends cd {
	private cd parentScreen;
	private mc selectedButton;
	private static final String[] strings;
	
	public ClientOptionsScreen(cd parent) {
		parentScreen = parent;
	}

	@Override
	public void c() {
		boolean flag = RuntimeFlags.enabled;
		Keyboard.enableRepeatEvents(true);
		k_2.clear();
		// Two 150-wide columns with a 4-unit gap: the left spans i / 2 - 152 to i / 2 - 2, the
		// right starts at i / 2 + 2.
		int x1 = i / 2 - 152;
		int x2 = i / 2 + 2;
		// Rows lie 24 apart from j_2 / 6: y5, y6 and y7 at +12, +36 and +60, then y1 and y2 at +90
		// and +114.
		int y1 = j_2/6 + 96 - 6;
		int y2 = j_2/6 + 120 - 6;
		int y3 = j_2/6 + 144 - 6;
		int y4 = j_2/6 - 12;
		int y5 = j_2/6 - 12 + 24;
		int y6 = j_2/6 - 12 + 48;
		int y7 = y6 + 30 - 6;
		k_2.add(new mc(4, x2, y5, 150, 20, strings[13] + ThemeSwitcher.getTheme().getName()));
		k_2.add(new mc(3, x2, y6, 150, 20, strings[8] + toggleLabel(ClientSettings.isFirstRun())));
		k_2.add(new mc(5, x1, y5, 150, 20, strings[3] + toggleLabel(ClientSettings.isShowTooltips())));
		k_2.add(new mc(13, x1, y6, 150, 20, strings[6]));
		k_2.add(new mc(14, x1, y7, 150, 20, strings[9]));
		mc fs = new mc(1, x2, y7, 150, 20, strings[5]);
		fs.n = false;
		k_2.add(fs);
		// Scale slider from 0.25 to 10, starting at the current scale; its value is applied only
		// on release, in b.
		k_2.add(new SliderButton(12, x2, y1, strings[11], strings[11], 0.25f, ClientSettings.getScale(), 10.0f));
		k_2.add(new mc(11, x1, y1, 150, 20, strings[10] + toggleLabel(ClientSettings.isEnabled())));
		k_2.add(new mc(6, x2, y2, 150, 20, strings[7]));
		k_2.add(new mc(7, x1, y2, 150, 20, strings[4]));
		k_2.add(new mc(0, i / 2 - 100, j_2/6 + 168, strings[12]));
		if (!flag) {
			return;
		}
		tn.wb = !tn.wb;
	}
	
	@Override
	protected void a(mc button) {
		boolean flag = RuntimeFlags.enabled;
		// Kept for b, which reads the slider after the mouse is let go.
		selectedButton = button;
		// Each case ends here unless the runtime flag is set, in which case it runs on into the next one
		switch (button.m) {
		case 0:
			h_2.a(parentScreen);
			if (!flag) {
				return;
			}
		case 1:
			h_2.a(new AdvancedOptionsScreen(this));
			c();
			if (!flag) {
				return;
			}
		case 2:
			ClientSettings.setEnabled(!ClientSettings.isEnabled());
			c();
			if (!flag) {
				return;
			}
		case 3:
			ClientSettings.setFirstRun(!ClientSettings.isFirstRun());
			c();
			if (!flag) {
				return;
			}
		case 4:
			ThemeSwitcher.nextTheme();
			c();
			if (!flag) {
				return;
			}
		case 5:
			ClientSettings.setShowTooltips(!ClientSettings.isShowTooltips());
			c();
			if (!flag) {
				return;
			}
		case 6:
			h_2.a(new ColorOptionsScreen(this));
			if (!flag) {
				return;
			}
		case 7:
			h_2.a(new FontOptionsScreen(this));
			if (!flag) {
				return;
			}
		case 8:
			c();
			if (!flag) {
				return;
			}
		case 10:
			c();
			if (!flag) {
				return;
			}
		case 11:
			ClientSettings.setEnabled(!ClientSettings.isEnabled());
			c();
			if (!flag) {
				return;
			}
		case 13:
			ThemeSwitcher.resetWindows();
			if (!flag) {
				return;
			}
		case 14:
			h_2.a(new MoreOptionsScreen(this));
			return;
		default:
			return;
		}
	}
	
	@Override
	protected void b(int i, int j, int k) {
		super.b(i, j, k);
		// Only a pressed slider is handled; after any other button, selectedButton stays as it is
		// until the next press.
		if (selectedButton == null || !(selectedButton instanceof SliderButton)) {
			return;
		}
		SliderButton b = (SliderButton) selectedButton;
		switch (b.m) {
		case 12:
			ClientSettings.setScale(b.getSliderValue());
			break;
		}
		// Cleared so that a later release with no slider press does not write the scale again.
		selectedButton = null;
	}

	private String toggleLabel(boolean flag) {
		if (flag) {
			return strings[1];
		}
		return strings[2];
	}

	@Override
	public void h() {
		Keyboard.enableRepeatEvents(false);
	}

	@Override
	public void a(int i, int j, float f) {
		i();
		super.a(i, j, f);
		a(n, strings[0], this.i / 2, 16, 0xffffff);
	}
	
	@Override
	protected void a(char c, int i) {
		super.a(c, i);
	}
	
	@Override
	protected void a(int i, int j, int k) {
		super.a(i, j, k);
	}

	static {
		String[] encoded = { "", "", "", "", "", "", "", "", "", "", "", "", "", "" };
		String[] decoded = new String[encoded.length];
		// Runs once at class load, so the table is filled before any c() call; its 14 entries
		// cover the indices 0 to 13 used above.
		for (int index = 0; index < encoded.length; index++) {
			decoded[index] = decode(encoded[index]);
		}
		strings = decoded;
	}
	
	// Reverses the XOR encoding of the string table; the key repeats every five characters
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int key;
			// The key index is the character position modulo five, so position 7 takes the third
			// key.
			switch (index % 5) {
			case 0:
				key = 118;
				break;
			case 1:
				key = 116;
				break;
			case 2:
				key = 79;
				break;
			case 3:
				key = 8;
				break;
			default:
				key = 96;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}
}
