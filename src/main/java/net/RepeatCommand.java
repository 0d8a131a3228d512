/*
 * Client command that repeats str4 a given number of times and passes the result to the a call as
 * one string. It first requires L().k.i() to be true; otherwise it only reports str3. On success
 * it reports str5.
 */
package net;

public class RepeatCommand implements ClientCommand {
	private static final String str0, str1, str2,
			str3, str4,str5;
	static{
		// XOR-encoded strings, decoded once at class load
		String[] encoded={"", "", "", "", "", ""};
		String[] strings=new String[6];
		for (int n=0;n<strings.length;n++) {
			char[] chars=encoded[n].toCharArray();
			for (int i=0;i<chars.length;i++) {
				int key;
				switch (i % 5) {
					case 0: key=52; break;
					case 1: key=69; break;
					case 2: key=107; break;
					case 3: key=48; break;
					default: key=13; break;
				}
				chars[i]=(char)(chars[i]^key);
			}
			strings[n]=new String(chars).intern();
		}
		str0 = strings[0];
		str1 = strings[1];
		str2 = strings[2];
		str3 = strings[3];
		str4 = strings[4];
		str5 = strings[5];
	}
	@Override
	public String[] getNames() {
		return new String[] { str0 };
	}
	@Override
	public String[] getArguments() {
		return new String[] { str2 };
	}
	@Override
	public String getDescription() {
		return str1;
	}
	@Override
	public void execute(String line, String[] stepnumvalue) {
		if(!net.minecraft.client.v.L().k.i()) {
			ClientSettings.sendMessage(str3);
			return;
		}
		// The first argument must be a decimal integer. A non-number throws NumberFormatException,
		// and an empty array throws ArrayIndexOutOfBoundsException, in both cases before anything
		// is sent.
		int step = Integer.parseInt(stepnumvalue[0]);
		String message = "";
		// A count of 3 gives str4 three times in a row; a count of zero or less leaves the message
		// empty.
		for (int i=0;i<step;i=i+1) {
			message = message + str4;
		}
		net.minecraft.client.v.L().u.uc().a(message);
		ClientSettings.sendMessage(str5);
	}
}
