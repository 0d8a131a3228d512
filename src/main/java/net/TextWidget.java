package net;

import java.awt.Color;

/** A line of text in a colour. */
public class TextWidget extends Widget {

	private final Color color;

	public TextWidget(String text, Color color) {
		this.color = color;
		setText(text);
		setHeight(12.0F);
	}

	public Color getColor() {
		return color;
	}
}
