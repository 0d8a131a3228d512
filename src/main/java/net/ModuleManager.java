package net;

import unnamed.ButtonRenderer;

/** The click GUI's theme switcher. */
public final class ModuleManager {

	private static final RowRenderer[] modes = {new PaneRenderer(), new HudElementRenderer(), new ButtonRenderer(), new GradientBox()};
	private static int mode;

	private ModuleManager() {
	}

	/** @return the theme that draws the click GUI */
	public static RowRenderer getCurrentMode() {
		return modes[mode];
	}

	/** Switches to the next theme. */
	public static void reset() {
		mode = (mode + 1) % modes.length;
	}

	/** Puts the click GUI's windows back in their first places: they are made anew when it next opens. */
	public static void apply() {
		ActionScreen.widgets = null;
	}
}
