// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

public class fcb extends cdb {
    public fcb(String text) {
        this.text = text;
    }
}
