package net;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The client commands, and the dispatch of a chat line that begins with the prefix. */
public class CommandRegistry {

	public static final String PREFIX = ".";

	private static final List<ClientCommand> commands = new ArrayList<ClientCommand>();

	public static List<ClientCommand> getCommands() {
		return commands;
	}

	public static void register(ClientCommand command) {
		commands.add(command);
	}

	/** Runs a chat line that begins with the prefix; returns false, doing nothing, for any other line. */
	public static boolean dispatch(String message) {
		if (!message.startsWith(PREFIX)) {
			return false;
		}
		String line = message.substring(PREFIX.length());
		String[] words = line.split(" ");
		String word = words.length > 0 ? words[0] : "";
		String[] args = words.length > 1 ? Arrays.copyOfRange(words, 1, words.length) : null;
		ClientCommand command = findCommand(word);
		if (command == null) {
			ClientSettings.sendMessage("" + word);
			return true;
		}
		try {
			command.execute(line, args);
		} catch (Exception e) {
			ClientSettings.sendMessage("" + PREFIX + word + " " + String.join(" ", command.getArguments()) + " - " + command.getDescription());
		}
		return true;
	}

	private static ClientCommand findCommand(String word) {
		for (ClientCommand command : commands) {
			for (String name : command.getNames()) {
				if (word.equalsIgnoreCase(name)) {
					return command;
				}
			}
		}
		return null;
	}
}
