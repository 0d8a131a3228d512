package net;

import java.util.ArrayList;
import java.util.List;

/** The client's modules: the overlays and commands list them, their keys toggle them. */
public final class ModuleManager2 {

	private static final List<KeyBindModule> bindableModules = new ArrayList<KeyBindModule>();

	private ModuleManager2() {
	}

	public static List<KeyBindModule> getBindableModules() {
		return bindableModules;
	}

	public static void register(KeyBindModule module) {
		bindableModules.add(module);
		ClientSettings.addModule(module);
	}
}
