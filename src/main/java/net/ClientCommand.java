package net;

/** A client chat command: its words, its arguments and description (for usage), and what it does. */
public interface ClientCommand {

	String[] getNames();

	String[] getArguments();

	String getDescription();

	void execute(String line, String[] args);
}
