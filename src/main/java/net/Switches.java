package net;

/** A flag of the obfuscated dead branches. */
public final class Switches {

	public static boolean active;
}
