/*
 * Lists the server's commands to a user in pages of eight. showPage counts the listed commands to
 * get the page total and collects the requested page's slice from ServerRegistry's list in
 * registry order. It then sends a header and one line per command, built from the command's first
 * alias and its name. An empty page, or a page below 1, gets a single message instead. Its own
 * text comes from a table of seven strings that the static block builds.
 */
package net;

import java.util.ArrayList;
import java.util.List;

public class ServerHelpCommand implements Command {

    private final int itemsPerPage = 8;
    private static final String[] strings;

    static {
        String[] decoded = new String[7];
        int index = 0;
        String encoded = "";
        int stage = -1;
        while (true) {
            char[] chars = encoded.toCharArray();
            int pos = 0;
            // each character is XOR-ed with a key chosen by its position
            if (pos < chars.length) do {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 111;
                        break;
                    case 1:
                        key = 27;
                        break;
                    case 2:
                        key = 4;
                        break;
                    case 3:
                        key = 115;
                        break;
                    default:
                        key = 120;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
                pos++;
            } while (pos < chars.length);
            decoded[index] = new String(chars).intern();
            // Stage trails index by one, so the loop breaks right after slot 6 is written, and all
            // seven slots are filled in order 0 to 6.
            if (stage == 5) {
                break;
            }
            stage++;
            index = stage + 1;
            encoded = "";
        }
        strings = decoded;
    }

    @Override
    public String[] getAliases() {
        return new String[]{strings[1]};
    }

    @Override
    public String getName() {
        return strings[0];
    }

    @Override
    public void execute(PlayerConnection pc, String cmd, String[] args) {
        if (args != null) {
            // Only the first argument is read; if it is not an integer, nothing is sent at all.
            if (StringUtils.isInteger(args[0])) {
                showPage(pc, Integer.parseInt(args[0]));
                // With Debug.enabled the user receives page 1 as well, right after the requested
                // page.
                if (Debug.enabled) {
                    showPage(pc, 1);
                }
            }
            return;
        }
        // No arguments at all shows the first page.
        showPage(pc, 1);
    }

    @Override
    public boolean matches(String alias) {
        return true;
    }

    public void showPage(PlayerConnection pc, int page) {
        int pages = getPageCount(pc);
        List<Command> commands = getCommandsForPage(pc, page);
        // A page past the end yields an empty list: with 20 listed commands there are 3 pages, so
        // page 5 lands here, as do page 0 and any negative page.
        if (commands.isEmpty() || page <= 0) {
            pc.sendChatMessage("" + page + strings[4]);
            return;
        }
        pc.sendChatMessage(strings[6] + page + strings[3] + pages + strings[2]);
        for (final Command command : commands) {
            pc.sendChatMessage(command.getAliases()[0] + strings[5] + command.getName());
        }
    }

    /**
     * Walks the registry in order, skips commands that are not listed, and starts a new page after
     * every eighth listed command. With 20 listed commands the pages hold 8, 8 and 4, and only the
     * entries whose running page equals the request are kept.
     */
    private List<Command> getCommandsForPage(PlayerConnection pc, int page) {
        List<Command> commands = new ArrayList<>();
        int currPage = 1;
        int ind = 0;
        for (int i = 0; i < ServerRegistry.getCommands().size(); i++) {
            Command command = ServerRegistry.getCommands().get(i);
            if (!isListed(pc, command)) {
                continue;
            }
            // The rollover happens before the add, so the ninth listed command becomes the first
            // entry of page 2.
            if (ind >= itemsPerPage) {
                currPage++;
                ind = 0;
            }
            if (currPage == page) {
                commands.add(command);
            }
            ind++;
        }
        return commands;
    }

    private int getPageCount(PlayerConnection pc) {
        int count = 0;
        for (Command command : ServerRegistry.getCommands()) {
            if (isListed(pc, command)) {
                count++;
            }
        }
        // Rounds up: 20 listed commands at 8 per page gives 2.5, so 3 pages; with none listed the
        // count is 0.
        return (int) Math.ceil((float) count / itemsPerPage);
    }

    // the help lists every other command that the user's level may run
    private boolean isListed(PlayerConnection pc, Command command) {
        // getProfile returns the connection itself, so this compares the user's own level with the
        // command's required level.
        return command != this && pc.getProfile().getPermissionLevel() >= command.getPermissionLevel();
    }

    @Override
    public void sendUsage(PlayerConnection pc) {

    }

    @Override
    public int getPermissionLevel() {
        return 0;
    }
}
