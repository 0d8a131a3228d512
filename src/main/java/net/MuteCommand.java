/*
 * Mutes a player by name on the server. It looks the target up, marks that player inactive, then
 * tells the sender and the target. The command's name, alias, usage and messages come from a
 * five-entry table decoded in the static initializer. The permission level it reports is 10.
 */
package net;

public class MuteCommand implements Command {
	public static boolean enabled;
	private static final String[] strings;
	
	@Override
	public String getName() {
		return MuteCommand.strings[2];
	}

	@Override
	public String[] getAliases() {
		return new String[] { MuteCommand.strings[3] };
	}

	@Override
	public boolean matches(String input) {
		// Any input that contains a space matches.
		return input.contains(" ");
	}

	@Override
	public void sendUsage(PlayerConnection sender) {
		sender.sendChatMessage(MuteCommand.strings[4]);
	}

	@Override
	public void execute(PlayerConnection sender, String label, String[] args) {
		// The first argument is the target's name, looked up through ServerRegistry.
		PlayerConnection target = ServerRegistry.findByName(args[0]);
		target.getPlayer().setActive(false);
		// The sender gets the target's name followed by strings[1]. The target gets strings[0].
		sender.sendChatMessage(target.getPlayer().getName() + MuteCommand.strings[1]);
		target.sendChatMessage(MuteCommand.strings[0]);
	}

	@Override
	public int getPermissionLevel() {
		return 10;
	}

	static {
		String[] encoded = { "", "", "", "", "" };
		String[] decoded = new String[encoded.length];
		// Entries are decoded in order, so indexes 0 to 4 keep their places.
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
			switch (index % 5) {
			case 0:
				key = 125;
				break;
			case 1:
				key = 91;
				break;
			case 2:
				key = 106;
				break;
			case 3:
				key = 41;
				break;
			default:
				key = 34;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}
}
