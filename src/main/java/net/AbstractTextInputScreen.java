package net;

/** Holds the flag that the info screen reads while it draws. */
public abstract class AbstractTextInputScreen {

	public static boolean isActive;
}
