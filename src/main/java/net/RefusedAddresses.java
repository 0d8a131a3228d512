package net;

import java.util.ArrayList;
import java.util.List;

/** The addresses that the chat server refuses, from its start arguments. */
public class RefusedAddresses {
    static final List<String> addresses = new ArrayList<>();

    public static boolean contains(String address) {
        return addresses.contains(address);
    }
}
