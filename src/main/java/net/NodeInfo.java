/*
 * A mutable record of a node's label, description, icon path, URL, index and enabled flag.
 * NodeSerializer sends four of its text fields, and LoginTask replaces the label.
 */
package net;

public class NodeInfo {

	private String label, description, iconPath, url;
	private int index = 0;
	/**
	 * No constructor argument sets enabled, so every new node starts disabled until setEnabled is
	 * called.
	 */
	private boolean enabled = false;

	/**
	 * showHidden is static, so one value is shared by all nodes and is part of no single node.
	 */
	public static boolean showHidden;

	public NodeInfo(String label, String description, String iconPath, String url, int index) {
		this.label = label;
		this.description = description;
		this.iconPath = iconPath;
		this.url = url;
		this.index = index;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getIconPath() {
		return iconPath;
	}

	public void setIconPath(String iconPath) {
		this.iconPath = iconPath;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

}
