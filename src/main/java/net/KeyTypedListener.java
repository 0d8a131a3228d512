package net;

public interface KeyTypedListener {
	void keyTyped(Widget2 element, int keyCode, char keyChar);
}
