/*
 * Maps a ping level to one of five text constants. Any level other than HIGH, MEDIUM, LOW or
 * LOWEST gives the same text as NONE. The constants are built once in the static block.
 */
package net;

public final class StatusText {

	public static final int HIGH = 10;
	public static final int MEDIUM = 9;
	public static final int LOW = 8;
	public static final int LOWEST = 7;
	public static final int NONE = 0;

	private StatusText() {
	}

	public static String getStatusText(int pingLevel) {
		switch (pingLevel) {
		case HIGH:
			return HIGH_PING;
		case MEDIUM:
			return MED_PING;
		case LOW:
			return LOW_PING;
		case LOWEST:
			return VERY_LOW_PING;
		case NONE:
			return NO_PING;
		// For example, level 5 or 11 lands here and returns NO_PING, just as NONE does.
		default:
			return NO_PING;
		}
	}

	private static final String NO_PING;
	private static final String VERY_LOW_PING;
	private static final String LOW_PING;
	private static final String MED_PING;
	private static final String HIGH_PING;

	static {
		// Each character is XORed with a key chosen by its index mod 5, then interned. The results
		// are assigned in array order, which is not the order in which the fields are declared.
		String[] decryptedStrings = { "", "", "", "", "" };
		for (int i = 0; i < decryptedStrings.length; i++) {
			char[] decorrelated = decryptedStrings[i].toCharArray();
			for (int j = 0; j < decorrelated.length; j++) {
				switch (j % 5) {
				case 0:
					decorrelated[j] ^= 0x6f;
					break;
				case 1:
					decorrelated[j] ^= 0x32;
					break;
				case 2:
					decorrelated[j] ^= 0x32;
					break;
				case 3:
					decorrelated[j] ^= 0xd;
					break;
				default:
					decorrelated[j] ^= 0x2f;
					break;
				}
			}
			decryptedStrings[i] = new String(decorrelated).intern();
		}

		LOW_PING = decryptedStrings[0];
		NO_PING = decryptedStrings[1];
		MED_PING = decryptedStrings[2];
		VERY_LOW_PING = decryptedStrings[3];
		HIGH_PING = decryptedStrings[4];
	}
}
