// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A chat text: its own text, its style and the texts appended to it. */
public abstract class cdb {
    protected String text = "";
    private final Style style = new Style();
    private final List<cdb> siblings = new ArrayList<>();

    public Style a() {
        return style;
    }

    public cdb a(cdb sibling) {
        siblings.add(sibling);
        return this;
    }

    /** The whole text, siblings included. */
    public String d() {
        StringBuilder sb = new StringBuilder(text);
        for (cdb s : siblings) {
            sb.append(s.d());
        }
        return sb.toString();
    }
}
