/*
 * Command that relays a private line from one player to another found by name. matches accepts
 * input that has at least three space-separated tokens. execute looks up the target through
 * ServerRegistry and sends usage text when no target is found. Otherwise it sends the same line,
 * built from both names, str0, str1 and the message, to the target and to the sender.
 */
package net;

public class WhisperCommand implements Command {
	private static final String str0, str1, str2,
			str3, str4, str5, str6,
			str7;
	static {
		// XOR-encoded strings, decoded once at class load
		String[] encoded={"", "", "", "", "", "", "", ""};
		String[] strings=new String[8];
		for (int n=0;n<strings.length;n++) {
			char[] chars=encoded[n].toCharArray();
			for (int i=0;i<chars.length;i++) {
				int key;
				switch (i % 5) {
					case 0: key=24; break;
					case 1: key=118; break;
					case 2: key=114; break;
					case 3: key=62; break;
					default: key=36; break;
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
		str6 = strings[6];
		str7 = strings[7];
	}


	@Override
	public String getName() {
		return str2;
	}
	@Override
	public String[] getAliases() {
		return new String[] { str4,str6,str7,str5 };
	}

	@Override
	public boolean matches(String args) {
		// Input with no space can never split into three tokens, so it is rejected before
		// splitting.
		if(! args.contains(" ")) return false;
		String[] splitline = args.split(" ");
		// For example, "bob hi there" splits into three tokens and matches, while "bob hi" gives
		// two and does not; consecutive spaces produce empty tokens, and these also count.
		return  splitline.length >= 3;
	}

	@Override
	public void execute(PlayerConnection player,  String args, String[] splitline) {
		String name       = splitline[0];
		// The message is taken from the raw args by substringAfterWords with 2, not from the split
		// tokens.
		String message    = StringUtils.substringAfterWords(args, 2);
		PlayerConnection target = ServerRegistry.findByName(name);
		if (target == null) {
			sendUsage(player);
			return;
		}
		target.sendChatMessage(player.getPlayerName()+str0+target.getPlayerName()+str1+message);
		player.sendChatMessage(player.getPlayerName()+str0+target.getPlayerName()+str1+message);
	}

	@Override
	public void sendUsage(PlayerConnection player) {
		player.sendChatMessage(str3);
	}
	@Override
	public int getPermissionLevel() {
		// Level 0 is returned unconditionally.
		return 0;
	}
}
