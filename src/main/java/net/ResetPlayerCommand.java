/*
 * A client command whose name, argument and description are each a single empty string; executing
 * it ignores the line and arguments and starts a new ResetPlayerThread, passing this command.
 */
package net;

/** Runs ResetPlayerThread on the player. */
public class ResetPlayerCommand implements ClientCommand {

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
		new ResetPlayerThread(this).start();
	}
}
