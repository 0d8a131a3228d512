/*
 * A help chat command. With no arguments it shows page 1, with a number it shows that page, and
 * with any other word it shows the names, arguments and description of the command with that name.
 * Pages list every registered command except this one, four to a page, each as its first name and
 * description. Above them sits a clickable line that runs a command for the next page, wrapping to
 * page 1 after the last. All text comes from a 22-entry table decoded when the class loads.
 */
package net;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.mu;
import net.minecraft.nu;
import net.minecraft.fcb;
import net.minecraft.nb;
import net.minecraft.odb;
import net.minecraft.y;
import net.minecraft.z;
import net.minecraft.client.v;

public class PagedHelpCommand implements ClientCommand {
	
	private final int entriesPerPage = 4;

	@Override
	public String[] getNames() {
		return new String[]{strings[12]};
	}

	@Override
	public String[] getArguments() {
		return new String[]{strings[8]};
	}

	@Override
	public String getDescription() {
		return strings[13];
	}

	@Override
	public void execute(String key, String[] args) {
		if(args != null) {
			// A numeric first argument is a page number, and any other text is looked up as a
			// command name.
			if(StringUtils.isInteger(args[0])) {
				showPage(Integer.parseInt(args[0]));
			} else {
				ClientCommand command = findCommand(args[0]);
				if(command != null) {
					ClientSettings.sendMessage(nb.ITALIC + strings[16] + nb.RESET + strings[18] + args[0] + strings[17] + nb.ITALIC + "");
			    	String namevalue = "";
			    	for(String names : command.getNames()) {
			    		// Each name is followed by strings[21], and the final two characters are
			    		// trimmed off afterwards.
			    		namevalue = namevalue + names + strings[21];
			    	}
			    	ClientSettings.sendMessage(strings[18] + nb.ITALIC + strings[20] + nb.RESET + namevalue.substring(0, namevalue.length() - 2));
			    	String valuevalue = "";
			    	for(String values : command.getArguments()) {
			    		// Arguments are joined with no separator between them.
			    		valuevalue = valuevalue + values;
			    	}
			    	ClientSettings.sendMessage(strings[18] + nb.ITALIC + strings[14] + nb.RESET + valuevalue);
			    	ClientSettings.sendMessage(strings[18] + nb.ITALIC + strings[19] + nb.RESET + command.getDescription());
				} else {
					ClientSettings.sendMessage(strings[15]);
				}
			}
		} else {
			showPage(1);
		}
	}
	
	private ClientCommand findCommand(String name) {
		for(ClientCommand command : CommandRegistry.getCommands()) {
			for(String cmdName : command.getNames()) {
				// The search follows registry order and ignores case, and the first match wins.
				if(name.equalsIgnoreCase(cmdName)) {
					return command;
				}
			}
		}
		return null;
	}
	
	public void showPage(int page) {
		int maxPages = getPageCount();
		List<ClientCommand> entries = getPageEntries(page);
		// Page 0, a negative page or one past the last gives an empty list or fails the check, so
		// only the message with the page number is sent.
		if(!entries.isEmpty() && page > 0) {
			// The navigation line is passed on before the entries, so it comes first.
			v.L().K.c().a(buildNavigation(page, maxPages));
	    	for(ClientCommand command : entries) {
				ClientSettings.sendMessage(nb.GOLD + command.getNames()[0] + nb.GRAY + strings[11] + command.getDescription());
	    	}
		} else {
			ClientSettings.sendMessage(strings[10] + page + strings[9]);
		}
	}
	
	private List<ClientCommand> getPageEntries(int page) {
		List<ClientCommand> list = new ArrayList<ClientCommand>();
		int currentPage = 1;
		int cmdIndex = 0;
		for(int i = 0; i < CommandRegistry.getCommands().size(); i++) {
			ClientCommand command = CommandRegistry.getCommands().get(i);
			if(command != this) {
				// The counter rolls over at four: with nine listed commands, pages 1 and 2 get
				// four each and page 3 gets one.
				if(cmdIndex >= entriesPerPage) {
					currentPage++;
					cmdIndex = 0;
				}
				if(currentPage == page) {
					list.add(command);
				}
				cmdIndex++;
			}
		}
		return list;
	}
	
	private int getPageCount() {
		// this command itself is not listed
		float pageCount = (CommandRegistry.getCommands().size() - 1) / (float) entriesPerPage;
		return odb.f(pageCount);
	}
	
	private fcb buildNavigation(int page, int maxPages) {
		String text = nb.GOLD + strings[6] + nb.GRAY + strings[5] + page + strings[4] + maxPages + strings[7] + "";
		text = text + strings[3] + nb.GOLD + strings[0];
		fcb component = new fcb(text);
		// On the last page the link points back to page 1.
		int nextPage = page == getPageCount() ? 1 : page + 1;
		component.a().a(new nu(z.SHOW_TEXT, new fcb(strings[2])));
		// Hovering shows strings[2], and clicking runs strings[1] followed by the next page
		// number.
		component.a().a(new mu(y.RUN_COMMAND, strings[1] + nextPage));
		return component;
	}
	
	private static final String[] strings;

	static {
		String[] encoded = new String[]{"", "", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "", ""};
		strings = new String[encoded.length];
		for(int index = 0; index < encoded.length; index++) {
			strings[index] = decode(encoded[index]);
		}
	}

	// each character is XORed with a key picked by its position modulo 5
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		int position = 0;
		// The body runs only when there is at least one character, then repeats until every
		// position is decoded.
		if (position < chars.length) do {
			int key;
			switch(position % 5) {
			case 0:
				key = 74;
				break;
			case 1:
				key = 127;
				break;
			case 2:
				key = 60;
				break;
			case 3:
				key = 60;
				break;
			default:
				key = 33;
				break;
			}
			chars[position] = (char) (chars[position] ^ key);
			position++;
		} while(position < chars.length);
		return new String(chars).intern();
	}

}
