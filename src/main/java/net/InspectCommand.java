/*
 * Resolves a player name to a loaded entity and posts that entity's two item arrays to chat, one
 * clickable line per array. execute calls findPlayer, then builds each line with buildMessage,
 * which turns every non-null stack into a component through itemToComponent. Every fixed text,
 * including the command name, argument hint and description, comes from the messages table. That
 * table is filled once by the static initializer through decode, before any instance exists.
 */
package net;

import java.util.Iterator;

import net.minecraft.bc;
import net.minecraft.c0;
import net.minecraft.cdb;
import net.minecraft.eeb;
import net.minecraft.fcb;
import net.minecraft.nb;
import net.minecraft.np;
import net.minecraft.nu;
import net.minecraft.uy;
import net.minecraft.z;
import net.minecraft.client.v;

public class InspectCommand implements ClientCommand {
    /**
     * Twelve strings decoded in the static block; execute picks replies by index, so reordering
     * entries changes which text appears where.
     */
    private static final String[] messages;
    public InspectCommand() {

    }
    @Override
    public String[] getNames() {
        return new String[]{messages[9]};
    }
    @Override
    public String[] getArguments() {
        return new String[]{messages[0]};
    }
    @Override
    public String getDescription() {
        return messages[11];
    }
    @Override
    public void execute(String alias, String[] args) {
        int flag = MessageAllCommand.flag;
        // The first argument is the only input; findPlayer matches it against entity names without
        // regard to case.
        np player = findPlayer(args[0]);
        try {
            // When no entity matched, or the match is the same object held at v.L().u, only
            // messages[4] is sent and nothing is listed.
            if (player != null && player != v.L().u) {
                ClientSettings.sendMessage(messages[6] + player.a() + "");
                uy[] inventory = player.Gc.a;
                boolean listed = false;
                // Only slot 0 decides whether the first array is shown, so an array whose first
                // entry is null is skipped even if later slots hold items.
                if (inventory[0] != null) {
                    cdb inventoryComponent = buildMessage(nb.DARK_GREEN + messages[2] + nb.RESET + messages[3], inventory);
                    v.L().K.c().a(inventoryComponent);
                    // listed stays false on the other flag setting, which makes the messages[7]
                    // notice follow the component.
                    listed = flag == 0;
                }
                if (!listed) {
                    ClientSettings.sendMessage(messages[7]);
                }
                uy[] hand = player.Gc.b;
                // The second array is tested for null as a whole rather than slot by slot; when it
                // is null, messages[5] is sent instead.
                if (hand != null) {
                    cdb handComponent = buildMessage(nb.DARK_GREEN + messages[2] + nb.RESET + messages[1], hand);
                    v.L().K.c().a(handComponent);
                    // With the flag clear this is the normal exit, so messages[5] and messages[4]
                    // below are reached only when the second array is null.
                    if (flag == 0) {
                        return;
                    }
                }
                ClientSettings.sendMessage(messages[5]);
                if (flag != 0) {
                    ClientSettings.sendMessage(messages[4]);
                }
            } else {
                ClientSettings.sendMessage(messages[4]);
            }
        } catch (bc e) {
            throw e;
        }
    }
    /**
     * Starts from the title and appends each non-null stack followed by messages[10], so a
     * separator also trails the last item: for [A, null, B] the result is title, A, sep, B, sep.
     * An empty or all-null array yields the title alone.
     */
    private cdb buildMessage(String title, uy[] items) {
        int flag = MessageAllCommand.flag;
        fcb replyComponent = new fcb(title);
        int len = items.length;
        int i = 0;
        // with the flag set, the first item is read before the length is checked
        boolean checkBounds = flag == 0;
        while (true) {
            if (checkBounds && i >= len) {
                return replyComponent;
            }
            checkBounds = true;
            uy itemStack = items[i];
            if (itemStack != null) {
                replyComponent.a(itemToComponent(itemStack));
                replyComponent.a(new fcb(messages[10]));
            }
            i++;
        }
    }
    /**
     * Labels the component with the stack's s() text. Hover and colour are added only when a()
     * returns non-null.
     */
    private cdb itemToComponent(uy itemStack){
        cdb replyComponent; 
        try {
            if (itemStack == null) {
                return new fcb(messages[8]);
            }
            replyComponent = new fcb(itemStack.s());
            if (itemStack.a() != null){
                // A fresh c0 is filled by b(tag), and its string form becomes the payload of a
                // SHOW_ITEM event on the component's a() object.
                c0 tag = new c0();
                itemStack.b(tag);
                replyComponent.a().a(new nu(z.SHOW_ITEM, new fcb(tag.toString())));
                // The colour comes from the rarity of w(), so stacks of equal rarity share a
                // colour.
                replyComponent.a().a(itemStack.w().rarityColor);
            }
            return replyComponent;
        } catch (bc e) {
            throw e;
        }
    }
    /**
     * Walks v.L().s.b in iteration order and returns the first np whose name, passed through
     * eeb.a, equals the argument ignoring case. Later duplicates are never reached, and null means
     * nothing matched.
     */
    private np findPlayer(String name) {
        int flag = MessageAllCommand.flag;
        Iterator iterator = v.L().s.b.iterator();
        // with the flag set, the first entity is read before hasNext is checked
        boolean checkNext = flag == 0;
        while (true) {
            if (checkNext && !iterator.hasNext()) {
                return null;
            }
            checkNext = true;
            Object ent = iterator.next();
            if (ent instanceof np && eeb.a(((np) ent).a()).equalsIgnoreCase(name)) {
                return (np) ent;
            }
        }
    }
    static {
        // each entry is XOR-encoded with a five-character repeating key
        String[] encoded = {"", "", "", "", "", "", "", "", "", "", "", ""};
        messages = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            messages[i] = decode(encoded[i]);
        }
    }
    /**
     * XORs each character with a key chosen by its position modulo 5, cycling 10, 49, 38, 43, 8;
     * for example index 7 gives 7 % 5 = 2 and key 38. An empty input returns an empty string, and
     * the result is interned.
     */
    private static String decode(String value) {
        char[] characters = value.toCharArray();
        int i = 0;
        if (i < characters.length) do {
            int key;
            switch (i % 5) {
                case 0:
                    key = 10;
                    break;
                case 1:
                    key = 49;
                    break;
                case 2:
                    key = 38;
                    break;
                case 3:
                    key = 43;
                    break;
                default:
                    key = 8;
                    break;
            }
            characters[i] = (char) (characters[i] ^ key);
            i++;
        } while (i < characters.length);
        return new String(characters).intern();
    }
}
