package net;

/** A theme of the click GUI: draws elements, list rows and window frames. */
public interface RowRenderer {

	void drawEntry(float offsetX, float offsetY, GuiElement component);

	void setEntry(GuiElement entry);

	void renderRow(float offsetX, float offsetY, int index, float[] bounds, boolean selected, boolean enabled, boolean visible);

	void setListener(UiEventListener listener);

	String getName();
}
