package net;

/** An event that the client's buses hand to their listeners. */
public abstract class Event {

	public static boolean debugOverlay;
}
