package net;

import java.util.ArrayList;
import java.util.List;

/** The client's modules: the overlays and commands list them, their keys toggle them. */
public final class ModuleManager {

	private static final List<KeyBindModule> bindableModules = new ArrayList<KeyBindModule>();

	private ModuleManager() {
	}

	public static List<KeyBindModule> getBindableModules() {
		return bindableModules;
	}

	public static void register(KeyBindModule module) {
		bindableModules.add(module);
		ClientSettings.addKeyEntry(module);
	}
}
