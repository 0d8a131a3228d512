package net;

/** Holds the flag that StatusOverlay and ServerInfoOverlay read before they list the modules. */
public class ModuleListFlags {

	public static int guard;
}
