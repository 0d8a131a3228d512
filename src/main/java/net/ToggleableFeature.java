package net;

/** An event that the client's buses hand to their listeners. */
public abstract class ToggleableFeature {

	public static boolean debugOverlay;
}
