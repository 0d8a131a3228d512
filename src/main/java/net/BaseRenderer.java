/*
 * Implements Theme by turning each element into calls of the abstract drawRect and drawGradient,
 * so a subclass supplies only box and frame drawing and two text colours. drawElement picks one
 * branch by the element's runtime type, places it by adding the offsets, and for modules and list
 * boxes hands back to the element's own render, with this theme, for their contents.
 */
package net;

import java.text.DecimalFormat;

/** A theme built on boxes that it draws in three states (selected, hovered, pressed) and on gradient frames. */
public abstract class BaseRenderer implements Theme {

	public static boolean enabled;

	private final DecimalFormat format = new DecimalFormat("0.##");

	protected abstract void drawRect(float x1, float y1, float x2, float y2, boolean selected, boolean hovered, boolean pressed);

	/** Draws a window's frame; headerHeight is the height of its title bar. */
	protected abstract void drawGradient(float x1, float y1, float x2, float y2, float headerHeight, float unused);

	protected abstract int getTextColor();

	/** @return the colour of a button's name */
	protected abstract int getColor(NamedWidget widget);

	@Override
	public void drawElement(float offsetX, float offsetY, GuiElement component) {
		float x = component.getX() + offsetX;
		float y = component.getY() + offsetY;
		float right = x + component.getWidth();
		float bottom = y + component.getHeight();
		// The first matching type wins, so an element of several of these types is drawn only by
		// the earliest branch; an element of none of them draws nothing.
		if (component instanceof ModuleComponent) {
			ModuleComponent module = (ModuleComponent) component;
			drawRect(x, y, right, bottom, module.isSelected(), module.isHovered(), module.isPressed());
			ClientSettings.drawTextShadow(module.getText(), x + 2.0F, y + 2.0F, getTextColor());
			if (module.isChecked()) {
				// The options box starts 1 below the button and reaches expandedHeight + 3 below
				// it, the amount ContainerWidget.update pushes later elements down; a button
				// bottom at 50 with expanded height 30 gives a box from 51 to 83.
				drawRect(x, bottom + 1.0F, right, bottom + module.getExpandedHeight() + 3.0F, false, false, false);
				module.render(this, offsetX, offsetY, module.isHovered(), module.isPressed());
			}
		} else if (component instanceof NamedWidget) {
			NamedWidget button = (NamedWidget) component;
			drawRect(x, y, right, bottom, button.isActive(), button.isHovered(), button.isPressed());
			ClientSettings.drawTextShadow(button.getName(), x + 2.0F, y + 2.0F, getColor(button));
		} else if (component instanceof ValueElement) {
			ValueElement slider = (ValueElement) component;
			float[] bounds = slider.getBounds();
			drawRect(x, y, right, bottom, false, slider.isHovered(), slider.isPressed());
			drawRect(bounds[0] + offsetX, bounds[1] + offsetY, bounds[0] + bounds[2] + offsetX, bounds[1] + bounds[3] + offsetY, true, false, false);
			// At most two decimals and no trailing zeros: 2.50 shows as 2.5 and 1.256 as 1.26,
			// then the suffix; the text is right-aligned 2 in from the right edge.
			String value = format.format(slider.getValue()) + slider.getSuffix();
			ClientSettings.drawTextShadow(slider.getLabel(), x + 2.0F, y + 2.0F, getTextColor());
			ClientSettings.drawTextShadow(value, right - ClientSettings.getStringWidth(value) - 2.0F, y + 2.0F, getTextColor());
		} else if (component instanceof ListBox) {
			ListBox list = (ListBox) component;
			drawRect(x, y, right, bottom, false, false, false);
			if (list.isOverflowing() && list.isFocused()) {
				// These bar bounds are used as returned, with no offset added, unlike the slider
				// bounds above.
				float[] bounds = list.getBarBounds();
				drawRect(bounds[0], bounds[1], bounds[0] + bounds[2], bounds[1] + bounds[3], true, list.isHovered(), list.isScrolling());
			}
			list.render(this, offsetX, offsetY, list.isHovered(), list.isPressed());
		}
	}

	@Override
	public void drawTooltip(GuiElement entry) {
	}

	@Override
	public void renderRow(float offsetX, float offsetY, int index, float[] bounds, boolean selected, boolean hovered, boolean pressed) {
		drawRect(bounds[0], bounds[1], bounds[0] + bounds[2], bounds[1] + bounds[3], selected, hovered, pressed);
	}

	@Override
	public void drawWindow(Window window) {
		if (window instanceof DraggableWidget) {
			DraggableWidget draggable = (DraggableWidget) window;
			// The frame spans the header height plus the content height, with the label drawn at
			// its top.
			drawGradient(draggable.getX(), draggable.getY(), draggable.getX() + draggable.getWidth(), draggable.getY() + draggable.getHeight() + draggable.getHeaderHeight(), draggable.getHeaderHeight(), 0.0F);
			ClientSettings.drawTextShadow(draggable.getLabel(), draggable.getX() + 2.0F, draggable.getY() + 2.0F, getTextColor());
		} else if (window instanceof TextLabel) {
			TextLabel label = (TextLabel) window;
			drawGradient(label.getX(), label.getY(), label.getX() + label.getWidth(), label.getY() + label.getHeight(), 12.0F, 0.0F);
			ClientSettings.drawTextShadow(label.getText(), label.getX() + 2.0F, label.getY() + 2.0F, getTextColor());
		}
	}
}
