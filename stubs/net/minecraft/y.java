// Stand-in for the host game client: only the members the project uses, no game logic.
package net.minecraft;

/** What a click on chat text does. */
public enum y {
    OPEN_URL, RUN_COMMAND
}
