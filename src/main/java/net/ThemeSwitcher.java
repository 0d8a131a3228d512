package net;

import unnamed.ButtonRenderer;

/** The click GUI's theme switcher. */
public final class ThemeSwitcher {

	private static final Theme[] themes = {new PaneRenderer(), new HudElementRenderer(), new ButtonRenderer(), new GradientBox()};
	private static int theme;

	private ThemeSwitcher() {
	}

	/** @return the theme that draws the click GUI */
	public static Theme getTheme() {
		return themes[theme];
	}

	/** Switches to the next theme. */
	public static void nextTheme() {
		theme = (theme + 1) % themes.length;
	}

	/** Puts the click GUI's windows back in their first places: they are made anew when it next opens. */
	public static void resetWindows() {
		ClickGuiScreen.widgets = null;
	}
}
