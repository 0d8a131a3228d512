package net;

/** Holds the flag that ModuleListOverlay reads before it lists the modules. */
public class OverlaySwitches {

	public static int mode;
}
