package net;

/** Holds the flag that OverlayScreen, the info screen, reads while it draws. */
public abstract class InfoScreenFlags {

	public static boolean isActive;
}
