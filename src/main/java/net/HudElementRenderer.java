/*
 * Draws the GUI's widgets, windows and list rows as a Theme implementation. drawElement picks
 * branches by the element's runtime type; each branch builds a colour state with
 * GlStateHelper.colorState, applies it, then draws a rectangle, and places text through
 * ClientSettings, offset by the caller's x and y. Some branches pass this theme to the element's
 * own render method so the element can draw its contents on top. BaseRenderer.enabled, read once
 * on entry, decides whether drawing falls through to later type checks; renderRow can invert that
 * flag. The format pattern, a label separator, a suffix glyph and the theme name come from the
 * static strings table.
 */
package net;

import java.awt.Color;
import java.text.DecimalFormat;

import net.minecraft.nb;
import net.minecraft.tn;

/**
 * Keeps no per-frame state; apart from the shared static flag, each call works only from its
 * arguments and the element's getters.
 */
public class HudElementRenderer implements Theme {
    
    /**
     * Colours use float RGBA components, all translucent; the light shade marks selected or active
     * state, the dark shade is the idle background, and the shadow shade backs expanded panels and
     * windows.
     */
    private final Color lightBackground = new Color(0.5f, 0.5f, 0.5f, 0.25f);
    private final Color darkBackground = new Color(0.3f, 0.3f, 0.3f, 0.25f);
    private final Color shadowColor = new Color(0.00f, 0.00f, 0.00f, 0.35f);
    private final Color dimColor = new Color(0.0f, 0.0f, 0.0f, 0.75f);
    /**
     * Holds the pattern used to print slider values; instance initializers run after the static
     * block, so strings is already filled here.
     */
    protected DecimalFormat decimalFormat = new DecimalFormat(strings[0]);
    

    @Override
    public void drawElement(float x, float y, GuiElement element) {
        // While the flag is set, drawing goes on through the later element checks
        final boolean enabled = BaseRenderer.enabled;
        // A module button draws a main face, an optional narrow suffix box on its right, and while
        // checked an expanded panel below.
        if (element instanceof ModuleComponent) {
            final ModuleComponent module = (ModuleComponent)element;
            // drawRect takes no colour here, so the state must be applied before each rectangle;
            // the flags passed after the colour select the hover and pressed looks.
            GlStateHelper.apply(GlStateHelper.colorState(module.isSelected() ? lightBackground : darkBackground, module.isHovered() && !module.isChecked(), module.isPressed()));
            // With a suffix the face stops 8 units short of the right edge: x 10, width 100 and
            // offset 0 give a right edge of 102 rather than 110.
            GlStateHelper.drawRect(module.getX() + x, module.getY() + y, module.getX() + module.getWidth() - (module.hasSuffix() ? 8 : 0) + x, module.getY() + module.getHeight() + y);

            if (module.hasSuffix()) {
                GlStateHelper.apply(GlStateHelper.colorState(module.isChecked() ? lightBackground : darkBackground, module.isHovered() && !module.isChecked(), false));
                // The suffix box starts 1 unit past the face's end, so with the same numbers it
                // spans 103 to 110 and leaves a 1-unit gap.
                GlStateHelper.drawRect(module.getX() + module.getWidth() - 8.0f + 1.0f + x, module.getY() + y, module.getX() + module.getWidth() + x, module.getY() + module.getHeight() + y);
            }
            
            // Horizontal centre is the button centre minus half the string width; vertical
            // placement centres on the height and then shifts down 2 units. Selected modules use
            // the overlay colour, others white.
            ClientSettings.drawText(module.getText(), module.getX() + module.getWidth() / 2.0f - ClientSettings.getStringWidth(module.getText()) / 2 + x, module.getY() + module.getHeight() / 2.0f - ClientSettings.getStringHeight(module.getText()) / 2 + y + 2.0f, module.isSelected() ? ClientSettings.getOverlayColor().getRGB() : 0xffffff);
            
            if (module.hasSuffix()) {
                // 0x40FFFFFF is white with alpha 0x40; the module text's height, not the glyph's,
                // sets its vertical position so both lines align.
                ClientSettings.drawText(strings[2], module.getX() + module.getWidth() - 8.0f + 1.0f + x, module.getY() + module.getHeight() / 2.0f - ClientSettings.getStringHeight(module.getText()) / 2 + y + 2.0f, 0x40FFFFFF);
            }
            
            // An unchecked module returns here, so no later type check runs whatever the flag
            // holds.
            if (!module.isChecked()) {
                return;
            }
            
            GlStateHelper.apply(GlStateHelper.colorState(shadowColor, module.isHovered(), module.isPressed()));
            // The panel starts 1 unit below the button and reaches getExpandedHeight plus 3
            // further down.
            GlStateHelper.drawRect(module.getX() + x, module.getY() + y + module.getHeight() + 1.0f, module.getX() + module.getWidth() + x, module.getY() + y + module.getHeight() + module.getExpandedHeight() + 3.0f);
            
            // Contents are drawn after the panel rectangle so they sit on top of it.
            module.render(this, x, y, module.isHovered(), module.isPressed());
            
            if (!module.isExpanded()) {
                return;
            }
            
            // These bounds are read as {x, y, width, height} and drawn without adding the x and y
            // offset, unlike the rectangles above.
            final float[] getHeightPosition = module.getBounds();
            
            // The highlight look needs both the module hovered and the mouse inside these bounds.
            GlStateHelper.apply(GlStateHelper.colorState(ClientSettings.getOverlayColor(), module.isHovered() && RectUtil.contains(GlStateHelper.getMouseX(), GlStateHelper.getMouseY(), getHeightPosition), false));
            GlStateHelper.drawRect(getHeightPosition[0], getHeightPosition[1], getHeightPosition[0] + getHeightPosition[2], getHeightPosition[1] + getHeightPosition[3]);

            if (!enabled) {
                return;
            }
        }

        // Active named widgets get the light face and overlay-coloured text, inactive ones the
        // dark face and white text.
        if (element instanceof NamedWidget) {
            final NamedWidget namedWidget = (NamedWidget)element;
            GlStateHelper.apply(GlStateHelper.colorState(namedWidget.isActive() ? lightBackground : darkBackground, namedWidget.isHovered(), namedWidget.isPressed()));
            GlStateHelper.drawRect(namedWidget.getX() + x, namedWidget.getY() + y, namedWidget.getX() + namedWidget.getWidth() + x, namedWidget.getY() + namedWidget.getHeight() + y);
            ClientSettings.drawText(namedWidget.getName(), namedWidget.getX() + namedWidget.getWidth() / 2.0f - ClientSettings.getStringWidth(namedWidget.getName()) / 2 + x, namedWidget.getY() + namedWidget.getHeight() / 2.0f - ClientSettings.getStringHeight(namedWidget.getName()) / 2 + y + 2.0f, namedWidget.isActive() ? ClientSettings.getOverlayColor().getRGB() : 0xffffff);
            
            if (!enabled) {
                return;
            }
        }

        // Value rows put the label 2 units in from the left and the value with its suffix 2 units
        // in from the right, then draw the bar from getBounds.
        if (element instanceof ValueElement) {
            final ValueElement valueElement = (ValueElement)element;

            GlStateHelper.apply(GlStateHelper.colorState(darkBackground, valueElement.isHovered(), false));
            GlStateHelper.drawRect(valueElement.getX() + x, valueElement.getY() + y, valueElement.getX() + valueElement.getWidth() + x, valueElement.getY() + valueElement.getHeight() + y);

            ClientSettings.drawText(valueElement.getLabel(), valueElement.getX() + 2.0f + x, valueElement.getY() + valueElement.getHeight() / 2.0f - ClientSettings.getStringHeight(valueElement.getLabel()) / 2 + y + 2.0f, 0xffffff);

            // For example a value of 3.5 and suffix "x" print as the pattern formats 3.5 followed
            // by "x".
            final String format = decimalFormat.format(valueElement.getValue()) + valueElement.getSuffix();
            ClientSettings.drawText(format, valueElement.getX() + valueElement.getWidth() - ClientSettings.getStringWidth(format) - 2.0f + x, valueElement.getY() + valueElement.getHeight() / 2.0f - ClientSettings.getStringHeight(format) / 2 + y + 2.0f, 0xffffff);

            final float[] getSliderBounds = valueElement.getBounds();
            
            GlStateHelper.apply(GlStateHelper.colorState(lightBackground, valueElement.isHovered(), valueElement.isPressed()));
            // Unlike the module bounds, these slider bounds are shifted by the x and y offset.
            GlStateHelper.drawRect(getSliderBounds[0] + x, getSliderBounds[1] + y, getSliderBounds[0] + getSliderBounds[2] + x, getSliderBounds[1] + getSliderBounds[3] + y);
            
            if (!enabled) {
                return;
            }
        }

        // Highlight appears when hovered or selected; the text is formatValue of the width plus
        // the suffix, inset 2 units.
        if (element instanceof CountElement) {
            final CountElement countElement = (CountElement)element;
            GlStateHelper.apply(GlStateHelper.colorState(darkBackground, countElement.isHovered() || countElement.isSelected(), countElement.isPressed()));
            GlStateHelper.drawRect(countElement.getX() + x, countElement.getY() + y, countElement.getX() + countElement.getWidth() + x, countElement.getY() + countElement.getHeight() + y);
            final String format = countElement.formatValue(countElement.getWidth()) + countElement.getSuffix();
            ClientSettings.drawText(format, countElement.getX() + x + 2.0f, countElement.getY() + countElement.getHeight() / 2.0f - ClientSettings.getStringHeight(format) / 2 + y + 2.0f, 0xFFFFFF);

            if (!enabled) {
                return;
            }
        }

        // The list background never shows hover or press; the scroll bar is drawn only when
        // content overflows and the box is focused.
        if (element instanceof ListBox) {
            final ListBox imageElement = (ListBox)element;
            final float[] getImageBounds = imageElement.getBarBounds();
            
            GlStateHelper.apply(GlStateHelper.colorState(darkBackground, false, false));
            GlStateHelper.drawRect(imageElement.getX() + x, imageElement.getY() + y, imageElement.getX() + imageElement.getWidth() + x, imageElement.getY() + imageElement.getHeight() + y);
            
            if (imageElement.isOverflowing() && imageElement.isFocused()) {
                // The bar is highlighted only with the mouse on it, and its pressed look follows
                // isScrolling rather than isPressed.
                GlStateHelper.apply(GlStateHelper.colorState(lightBackground, imageElement.isHovered() && RectUtil.contains(GlStateHelper.getMouseX(), GlStateHelper.getMouseY(), getImageBounds), imageElement.isScrolling()));
                GlStateHelper.drawRect(getImageBounds[0], getImageBounds[1], getImageBounds[0] + getImageBounds[2], getImageBounds[1] + getImageBounds[3]);
            }
            
            // Rows are rendered after the background and bar so they cover both.
            imageElement.render(this, x, y, imageElement.isHovered(), imageElement.isPressed());
            
            if (!enabled) {
                return;
            }
        }

        if (element instanceof ItemElement) {
            final ItemElement itemElement = (ItemElement)element;
            
            // The face is dark in both states; expanded forces the highlight look and turns the
            // pressed look off.
            GlStateHelper.apply(GlStateHelper.colorState(itemElement.isExpanded() ? darkBackground : darkBackground, itemElement.isExpanded() || itemElement.isHovered(), itemElement.isExpanded() ? false : itemElement.isPressed()));
            GlStateHelper.drawRect(itemElement.getX() + x, itemElement.getY() + y, itemElement.getX() + itemElement.getWidth() + x, itemElement.getY() + itemElement.getHeight() + y);
            // Label, separator and suffix are joined into one string and drawn with a shadow.
            ClientSettings.drawTextShadow(itemElement.getLabel() + strings[1] + itemElement.getSuffix() + "", itemElement.getX() + x + 2.0f, itemElement.getY() + y + itemElement.getHeight() / 2.0f - ClientSettings.getStringHeight(itemElement.getLabel()) / 2 + 2.0f, Color.WHITE.getRGB());
            
            // A collapsed item returns here, skipping its panel and every later type check.
            if (!itemElement.isExpanded()) {
                return;
            }
            
            GlStateHelper.apply(GlStateHelper.colorState(shadowColor, itemElement.isHovered(), itemElement.isPressed()));
            GlStateHelper.drawRect(itemElement.getX() + x, itemElement.getY() + y + itemElement.getHeight() + 1.0f, itemElement.getX() + itemElement.getWidth() + x, itemElement.getY() + y + itemElement.getHeight() + itemElement.getExpandedHeight() + 3.0f);
            
            itemElement.render(this, x, y, itemElement.isHovered(), itemElement.isPressed());
            
            // The overlay bar inside the panel is drawn only when the item has children.
            if (!itemElement.hasChildren()) {
                return;
            }
            
            final float[] getHeightPosition = itemElement.getBounds();
            
            GlStateHelper.apply(GlStateHelper.colorState(ClientSettings.getOverlayColor(), itemElement.isHovered() && RectUtil.contains(GlStateHelper.getMouseX(), GlStateHelper.getMouseY(), getHeightPosition), false));
            GlStateHelper.drawRect(getHeightPosition[0], getHeightPosition[1], getHeightPosition[0] + getHeightPosition[2], getHeightPosition[1] + getHeightPosition[3]);
            
            if (!enabled) {
                return;
            }
        }

        // A CountElement reaches this branch only while the flag is set, since the earlier
        // CountElement branch returns otherwise; here text starts at the left edge without the
        // 2-unit inset and only hover drives the highlight.
        if (element instanceof CountElement) {
            final CountElement countElement = (CountElement)element;

            final String format = countElement.formatValue(countElement.getWidth()) + countElement.getSuffix();

            GlStateHelper.apply(GlStateHelper.colorState(darkBackground, countElement.isHovered(), countElement.isPressed()));
            GlStateHelper.drawRect(countElement.getX() + x, countElement.getY() + y, countElement.getX() + countElement.getWidth() + x, countElement.getY() + countElement.getHeight() + y);

            ClientSettings.drawText(format, countElement.getX() + x, countElement.getY() + countElement.getHeight() / 2.0f - ClientSettings.getStringHeight(format) / 2 + y + 2.0f, 0xFFFFFF);
            
            if (!enabled) {
                return;
            }
        }

        // Text widgets draw no background; colour comes from the widget.
        if (element instanceof TextWidget) {
            final TextWidget textWidget = (TextWidget)element;
            
            ClientSettings.drawText(textWidget.getText(), textWidget.getX() + x, textWidget.getY() + y + 2.0f, textWidget.getColor().getRGB());
        }
    }

    @Override
    public void drawWindow(Window container) {
        // The shadow rectangle covers the body height plus the header height, so the header sits
        // inside it.
        if (container instanceof DraggableWidget) {
            final DraggableWidget dragWindow = (DraggableWidget)container;
            
            GlStateHelper.apply(GlStateHelper.colorState(shadowColor, false, false));
            GlStateHelper.drawRect(dragWindow.getX(), dragWindow.getY(), dragWindow.getX() + dragWindow.getWidth(), dragWindow.getY() + dragWindow.getHeight() + dragWindow.getHeaderHeight());
            // The bold prefix is included when measuring height so centring matches the drawn
            // string.
            ClientSettings.drawTextShadow(nb.BOLD + dragWindow.getLabel(), dragWindow.getX() + 2.0f, dragWindow.getY() + 2.0f + dragWindow.getHeaderHeight() / 2 - ClientSettings.getStringHeight(nb.BOLD + dragWindow.getLabel()) / 2, 0xFFFFFF);
            // Reads the flag live, whereas drawElement uses the value cached on entry.
            if (!BaseRenderer.enabled) {
                return;
            }
        }
        if (container instanceof TextLabel) {
            final TextLabel textLabel = (TextLabel)container;
            
            // Uses the overload that takes a colour: 0x9F000000 is black with alpha 0x9F, so no
            // state is applied first.
            GlStateHelper.drawRect(textLabel.getX(), textLabel.getY(), textLabel.getX() + textLabel.getWidth(), textLabel.getY() + textLabel.getHeight(), 0x9F000000);
            ClientSettings.drawTextShadow(nb.BOLD + textLabel.getText(), textLabel.getX() + 2.0f, textLabel.getY() + 2.0f, 0xFFFFFF);
        }
    }

    @Override
    public void drawTooltip(GuiElement element) {
        // Only queries the tooltip; nothing is drawn
        if (element.getDescription() != null) {
            element.getDescription().isEmpty();
        }
    }

    @Override
    public void renderRow(float x, float y, int column, float[] size, boolean background, boolean selected, boolean dragging) {
        // Cached before drawing so the inversion below uses the value held on entry.
        final boolean enabled = BaseRenderer.enabled;
        
        GlStateHelper.apply(GlStateHelper.colorState(background ? lightBackground : darkBackground, selected, dragging));
        // size is read as {x, y, width, height} already in screen space; x and y are not added.
        GlStateHelper.drawRect(size[0], size[1], size[0] + size[2], size[1] + size[3]);
        
        // When tn.wb is false the flag is left unchanged; otherwise each call inverts it, which
        // switches whether drawElement falls through to later type checks.
        if (!tn.wb) {
            return;
        }
        BaseRenderer.enabled = !enabled;
    }

    @Override
    public String getName() {
        // The theme's display name is the fourth table entry.
        return strings[3];
    }
    
    /**
     * Filled once by the static block: entry 0 is the number pattern, 1 the item label separator,
     * 2 the suffix glyph, 3 the theme name.
     */
    private static final String[] strings;

    // Each entry is masked by XOR with a repeating five-value key
    static {
        // Results are built in a separate array and published to strings only after every entry is
        // processed.
        final String[] decoded = new String[4];
        final String[] encoded = { "", "", "", "" };
        for (int n = 0; n < encoded.length; n++) {
            final char[] chars = encoded[n].toCharArray();
            int index = 0;
            if (index < chars.length) do {
                final int key;
                // The key repeats every five characters: index 7 gives 7 % 5 = 2 and key 21, the
                // same as index 2.
                switch (index % 5) {
                    case 0: {
                        key = 86;
                        break;
                    }
                    case 1: {
                        key = 117;
                        break;
                    }
                    case 2: {
                        key = 21;
                        break;
                    }
                    case 3: {
                        key = 120;
                        break;
                    }
                    default: {
                        key = 118;
                        break;
                    }
                }
                // XOR with the same key restores a masked character, since applying it twice
                // cancels out.
                chars[index] = (char)(chars[index] ^ key);
                index++;
            } while (index < chars.length);
            // Interning makes equal strings share one pooled instance.
            decoded[n] = new String(chars).intern();
        }
        strings = decoded;
    }
}
