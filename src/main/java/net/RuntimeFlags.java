package net;

/** Flags read by the options screen and the update check. */
public class RuntimeFlags {

	public static boolean enabled;

	public static int mode;
}
