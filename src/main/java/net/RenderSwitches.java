package net;

/** A flag of the obfuscated dead branches. */
public final class RenderSwitches {

	public static boolean active;
}
