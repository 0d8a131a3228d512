// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

/** What hovering over chat text shows. */
public enum z {
    SHOW_TEXT, SHOW_ITEM
}
