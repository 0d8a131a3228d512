package net;

/** Runs ResetPlayerThread on the player. */
public class UpdateCheck implements ArrayStore {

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
		new ResetPlayerThread(this).start();
	}
}
