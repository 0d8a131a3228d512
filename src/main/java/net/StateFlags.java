package net;

/** A flag of the obfuscated dead branches. */
public final class StateFlags {

	public static boolean flag;
}
