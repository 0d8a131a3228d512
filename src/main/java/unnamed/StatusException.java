/*
 * Checked exception carrying an integer code, a kind that selects the message format, and an
 * arbitrary payload, all open to setters after construction. toString builds its text from the
 * kind, joining code and payload with strings decoded once into a static array. The static flag
 * decides whether one kind's text is followed by that of the later kinds.
 */
package unnamed;

public class StatusException extends Exception {

	private static final long serialVersionUID = -7880698968187728548L;

	public static final int MODE_NORMAL = 0;
	public static final int MODE_ALT = 1;
	public static final int MODE_ERROR = 2;


	/**
	 * Both shorter constructors set this to -1.
	 */
	private int code;
	private int kind;
	private Object payload;
	public static int flag;

private static final String[] strings;
	
	static {
		// Same routing as the other decoders: the default case fills slot 0, case k fills slot
		// k+1, and case 5 fills slot 6 and then publishes the array.
		String[] decoded = new String[7];
		int decodedIndex = 0;
		int decodeState = -1;
		String str1 = "";

		while (true) {
			char[] charBuf = str1.toCharArray();
			int count2 = charBuf.length;
			int pos2 = 0;

			// every char is xored with a key chosen by its position
			if (pos2 < count2) do {
				char key;
				switch (pos2 % 5) {
				case 0:
					key = 110;
					break;
				case 1:
					key = 5;
					break;
				case 2:
					key = 45;
					break;
				case 3:
					key = 60;
					break;
				default:
					key = 43;
				}

				charBuf[pos2] = (char) (charBuf[pos2] ^ key);
				pos2++;
			} while (pos2 < count2);

			String str2 = new String(charBuf).intern();
			// we can do it each time, because we know that value 'decodeState' will have
			// each template only once
			switch(decodeState) {
				case 0:
					decoded[decodedIndex] = str2;
					decodedIndex = 2;
					decodeState = 1;
					str1 = "";
					continue;
				case 1:
					decoded[decodedIndex] = str2;
					decodedIndex = 3;
					decodeState = 2;
					str1 = "";
					continue;
				case 2:
					decoded[decodedIndex] = str2;
					decodedIndex = 4;
					decodeState = 3;
					str1 = "";
					continue;
				case 3:
					decoded[decodedIndex] = str2;
					decodedIndex = 5;
					decodeState = 4;
					str1 = "";
					continue;
				case 4:
					decoded[decodedIndex] = str2;
					decodedIndex = 6;
					decodeState = 5;
					str1 = "";
					continue;
				case 5:
					decoded[decodedIndex] = str2;
					strings = decoded;
					break;
				default:
					decoded[decodedIndex] = str2;
					decodedIndex = 1;
					decodeState = 0;
					str1 = "";
					continue;
			}
			break;
		}
	}
	
	public StatusException(int kind) {
		this(-1, kind, null);
	}	
	
	public StatusException(int kind, Object s) {
		this(-1, kind, s);
	}
	
	public StatusException(int code, int kind, Object s) {
		this.code = code;
		this.kind = kind;
		this.payload = s;
	}
	
	
	public int getKind() {
		return kind;
	}
	
	public void setKind(int kind) {
		this.kind = kind;
	}
	
	public int getCode() {
		return this.code;
	}
	
	public void setCode(int code) {
		this.code = code;
	}
	
	public Object getPayload() {
		return this.payload;
	}
	
	public void setPayload(Object payload) {
		this.payload = payload;
	}
	
	/**
	 * The payload goes through StringBuffer.append(Object), so a null payload appears as "null".
	 * With flag at 0, MODE_ERROR gives strings[0], code, strings[4], payload, and a kind outside 0
	 * to 2 gives strings[1] and the code.
	 */
	@Override
	public String toString() {
		int flagValue = flag;
		StringBuffer str = new StringBuffer();
		// while the flag is set, each case runs on into the next one
		switch(kind) {
		case MODE_NORMAL:
			str.append(strings[5])
			.append(payload)
			.append(strings[2])
			.append(code)
			.append("");
			if (flagValue == 0) {
				break;
			}
		case MODE_ALT:
			str.append(strings[6])
			.append(payload)
			.append(strings[3])
			.append(code)
			.append("");
			if (flagValue == 0) {
				break;
			}
		case MODE_ERROR:
			str.append(strings[0])
			.append(code)
			.append(strings[4])
			.append(payload);
			if (flagValue == 0) {
				break;
			}
		default:
			str.append(strings[1])
			.append(code)
			.append("");
			
		}
		return str.toString();
	}
	
}
