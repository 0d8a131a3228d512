package net;

/** Sends its message to every other player of the tab list, one a second. */
public class MessageAllCommand implements ClientCommand {

	public static int flag;

	public static int enabled;

	public static int a;

	@Override
	public String[] getNames() {
		return new String[]{""};
	}

	@Override
	public String[] getArguments() {
		return new String[]{""};
	}

	@Override
	public String getDescription() {
		return "";
	}

	@Override
	public void execute(String line, String[] args) {
		new PlayerBroadcastThread(this, String.join(" ", args)).start();
	}
}
