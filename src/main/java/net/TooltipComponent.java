/*
 * A module base whose setEnabled applies a change only while ClientSettings reports an active
 * session and otherwise shows a tooltip instead. The tooltip is an fcb built from constants made
 * in the static block, with hover text on both parts and an open-URL action on the first part.
 */
package net;

import net.minecraft.fcb;
import net.minecraft.mu;
import net.minecraft.nu;

public abstract class TooltipComponent extends KeyBindModule {

	public TooltipComponent(String authorName, int keyCode) {
		super(authorName, keyCode);
	}

	public TooltipComponent(String authorName) {
		super(authorName);
	}

	@Override
	public void setEnabled(boolean value) {
		if (ClientSettings.isSessionActive()) {
			super.setEnabled(value);

			// With a session active, the tooltip still appears after the change when
			// KeyBindModule.showAlways is set. With no session, the value is ignored and only the
			// tooltip is shown.
			if (!KeyBindModule.showAlways) {
				return;
			}
		}
		ClientSettings.showTooltip(buildTooltip());
	}

	private fcb buildTooltip() {
		// The first part joins two constants placed after DARK_GREEN and after RESET, and the
		// second part holds one constant after GREEN.
		fcb tooltip = new fcb(net.minecraft.nb.DARK_GREEN + TOOLTIP_1 + net.minecraft.nb.RESET + TOOLTIP_5);
		fcb extras = new fcb(net.minecraft.nb.GREEN + TOOLTIP_4);

		tooltip.a().a(new nu(net.minecraft.z.SHOW_TEXT, new fcb(TOOLTIP_0)));

		extras.a().a(new nu(net.minecraft.z.SHOW_TEXT, new fcb(TOOLTIP_3)));

		tooltip.a().a(new mu(net.minecraft.y.OPEN_URL, TOOLTIP_2));

		// extras is appended to the first part after its own hover event has been set.
		tooltip.a(extras);

		return tooltip;
	}

	private static final String TOOLTIP_0;
	private static final String TOOLTIP_1;
	private static final String TOOLTIP_2;
	private static final String TOOLTIP_3;
	private static final String TOOLTIP_4;
	private static final String TOOLTIP_5;

	static {
		// Each character j is XORed with one of five values selected by j % 5 and the result is
		// interned. Index i fills TOOLTIP_i.
		String[] decryptedStrings = { "", "", "", "", "", "" };
		for (int i = 0; i < decryptedStrings.length; i++) {
			char[] decorrelated = decryptedStrings[i].toCharArray();
			for (int j = 0; j < decorrelated.length; j++) {
				switch (j % 5) {
				case 0:
					decorrelated[j] ^= 0x33;
					break;
				case 1:
					decorrelated[j] ^= 0x5e;
					break;
				case 2:
					decorrelated[j] ^= 0xa;
					break;
				case 3:
					decorrelated[j] ^= 0x2b;
					break;
				default:
					decorrelated[j] ^= 0x49;
					break;
				}
			}
			decryptedStrings[i] = new String(decorrelated).intern();
		}

		TOOLTIP_0 = decryptedStrings[0];
		TOOLTIP_1 = decryptedStrings[1];
		TOOLTIP_2 = decryptedStrings[2];
		TOOLTIP_3 = decryptedStrings[3];
		TOOLTIP_4 = decryptedStrings[4];
		TOOLTIP_5 = decryptedStrings[5];
	}
}
