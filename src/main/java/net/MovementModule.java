package net;

/** Flags of the obfuscated dead branches in the movement modules. */
public final class MovementModule {

	public static boolean DEBUG_MODE;
	public static boolean alwaysOn;
}
