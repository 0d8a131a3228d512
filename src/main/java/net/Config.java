package net;

/** Sends its message to every other player of the tab list, one a second. */
public class Config implements ArrayStore {

	public static int flag;

	public static int enabled;

	public static int a;

	@Override
	public String[] getNames() {
		return new String[]{""};
	}

	@Override
	public String[] getValues() {
		return new String[]{""};
	}

	@Override
	public String getKey() {
		return "";
	}

	@Override
	public void setValues(String line, String[] args) {
		new PlayerBroadcastThread(this, String.join(" ", args)).start();
	}
}
