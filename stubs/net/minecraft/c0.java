// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** A tag of named values, written by an item stack. */
public class c0 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void put(String key, Object value) {
        values.put(key, value);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
