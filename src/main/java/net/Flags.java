package net;

/** A flag of the obfuscated dead branches. */
public final class Flags {

	public static boolean debug;
}
