package net;

/** A command of the chat server, run for a line that begins with the command prefix. */
public interface Command {
    String getName();

    /** The words of the command; the first is the one shown. */
    String[] getAliases();

    /** Whether the line (the command's word and its arguments) is long enough for the command. */
    boolean matches(String line);

    void execute(PlayerConnection sender, String line, String[] args);

    void sendUsage(PlayerConnection sender);

    int getPermissionLevel();
}
