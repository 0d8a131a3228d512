/*
 * Callback that receives the element, key code and character of a typed key.
 */
package net;

public interface KeyTypedListener {
	void keyTyped(GuiElement element, int keyCode, char keyChar);
}
