/*
 * Base for a named feature that can be switched on and off, with a description, a display name, a
 * category and an ordered list of module options. setEnabled runs onEnable or onDisable only when
 * the state actually changes, and toggle goes through setEnabled, so subclasses get exactly one
 * callback per transition. The display name starts as a shared default built once in the static
 * block. Settings are read back by index, in the order addSettings appended them.
 */
package net;

import java.util.ArrayList;
import java.util.List;

public abstract class ToggleableFeature {

	private boolean enabled = false;
	private String name;
	private String description;
	/**
	 * Class initialisation finishes before the first constructor runs, so this shared default is
	 * always ready here.
	 */
	private String displayName = defaultDisplayName;
	private Category category = null;
	private final List settings = new ArrayList();
	private static final String defaultDisplayName;

	static {
		// decodes the obfuscated string constant
		char[] chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 99;
					break;
				case 1:
					key = 106;
					break;
				case 2:
					key = 21;
					break;
				case 3:
					key = 32;
					break;
				default:
					key = 85;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		defaultDisplayName = new String(chars).intern();
	}

	public ToggleableFeature(String name, String description) {
		this.name = name;
		this.description = description;
	}

	protected abstract void onEnable();

	protected abstract void onDisable();

	public boolean isEnabled() {
		return this.enabled;
	}

	public void setEnabled(boolean enabled) {
		// Setting the same state again does nothing, so enabling an already enabled feature never
		// calls onEnable twice.
		if (enabled != this.enabled) {
			// The flag changes before the callback runs, so isEnabled already reports the new
			// state inside onEnable and onDisable.
			this.enabled = enabled;
			if (enabled) {
				this.onEnable();
			} else {
				this.onDisable();
			}

		}
	}

	public void toggle() {
		this.setEnabled(!this.isEnabled());
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDisplayName() {
		return this.displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public Category getCategory() {
		return this.category;
	}

	public void setCategory(Category category) {
		this.category = category;
	}

	/**
	 * Appends in array order and keeps duplicates.
	 */
	public void addSettings(ModuleOption[] components) {
    ModuleOption[] acomponent = components;
	  int i = components.length;

    for (int j = 0; j < i; ++j) {
      ModuleOption component = acomponent[j];

			this.settings.add(component);
		}

	}

	public int getSettingCount() {
		return this.settings.size();
	}

	/**
	 * Valid indexes are 0 through getSettingCount() - 1; any other index throws
	 * IndexOutOfBoundsException.
	 */
	public ModuleOption getSetting(int index) {
		return (ModuleOption) this.settings.get(index);
	}
}
