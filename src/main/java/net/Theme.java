package net;

/** A theme of the click GUI: draws elements, list rows and window frames. */
public interface Theme {

	void drawElement(float offsetX, float offsetY, GuiElement component);

	void drawTooltip(GuiElement entry);

	void renderRow(float offsetX, float offsetY, int index, float[] bounds, boolean selected, boolean hovered, boolean pressed);

	void drawWindow(Window window);

	String getName();
}
