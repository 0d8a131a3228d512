package net;

/** Flags of the obfuscated dead branches in the movement modules. */
public final class MovementFlags {

	public static boolean DEBUG_MODE;
	public static boolean alwaysOn;
}
