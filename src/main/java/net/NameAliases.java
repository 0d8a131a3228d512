package net;

import java.util.ArrayList;
import java.util.List;

/** The addresses that the chat server refuses, from its start arguments. */
public class NameAliases {
    static final List<String> aliases = new ArrayList<>();

    public static boolean containsAlias(String address) {
        return aliases.contains(address);
    }
}
