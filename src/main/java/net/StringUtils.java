package net;

public final class StringUtils {

	private static final String STRINGS;

	static {
		char[] a = "".toCharArray();

		for (int i = 0; i < a.length; i++) {
			int c;

			switch (i % 5) {
				case 0:
					c = 20;
					break;
				case 1:
					c = 33;
					break;
				case 2:
					c = 67;
					break;
				case 3:
					c = 99;
					break;
				default:
					c = 38;
			}

			a[i] = (char) (a[i] ^ c);
		}

		STRINGS = new String(a).intern();
	}

	private StringUtils() {}

	public static String substringAfterWords(String s, int words) {
		String[] a = s.split(" ");
		String s2 = null;

		if (a.length > words) {
			int c = 0;

			for (int b = 0; b < words; b++) {
				c += a[b].length() + 1;
			}

			s2 = s.substring(c);
		}

		return s2;
	}

	public static String substringBeforeWords(String s, int words) {
		String[] a = s.split(" ");
		String s2 = null;

		if (a.length >= words) {
			int c = 0;

			for (int b = 0; b < words; b++) {
				c += a[b].length() + 1;
			}

			s2 = s.substring(0, Math.min(c, s.length()));
		}

		return s2;
	}

	public static String replacePattern(String s, String match, String replace) {
		return s.replaceAll(STRINGS + match, replace);
	}

	public static boolean isInteger(String s) {
		try {
			Integer.parseInt(s);
			return true;
		} catch (Exception ex) {
			return false;
		}
	}
	
	// the key form of a label: one word, as the chat commands split a line on spaces
	public static String toKey(String s) {
		return s.replace(' ', '_');
	}

	public static boolean isDouble(String s) {
		try {
			Double.parseDouble(s);
			return true;
		} catch (Exception ex) {
			return false;
		}
	}
	
	public static boolean isFloat(String s) {
		try {
			Float.parseFloat(s);
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

}
