package net;

public interface KeyTypedListener {
	void keyTyped(Element2 element, int keyCode, char keyChar);
}
