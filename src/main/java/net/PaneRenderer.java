/*
 * Paints GUI widgets and windows as flat translucent rectangles with shadowed white text, as one
 * Theme implementation. drawElement receives a component and a screen offset and tests it against
 * a chain of widget types. Each branch picks a fill color from the component's selection, hover
 * and press flags, applies it through GlStateHelper.colorState and apply, then draws rectangles
 * with GlStateHelper and text with ClientSettings. Container widgets get this renderer handed to
 * their own render method. BaseRenderer.enabled decides whether the chain continues after a
 * matching type has been drawn. Constant texts come from a string table built at class load.
 */
package net;

import java.awt.Color;
import java.text.DecimalFormat;

public class PaneRenderer implements Theme
{

    /**
     * The pattern comes from strings[0] in the constructor and is used only for ValueElement
     * readouts. The field is protected and non-final, so subclasses may replace it.
     */
    protected DecimalFormat percentFormat;
    /**
     * Gray at 0.3 with alpha 0.75. It fills idle backgrounds and unselected headers, buttons and
     * rows.
     */
    private final Color unselectedColor;
    /**
     * Black at alpha 0.75. It fills the expanded panels under checked modules and expanded items.
     */
    private final Color selectedColor;
    private static final String[] strings;


    @Override
    public void drawElement(float offsetX, float offsetY, GuiElement component)
    {
    	// Read once per call. When it is false, each type branch returns after drawing, so only
    	// the first matching type is painted. When it is true, control falls through, and a
    	// component implementing several of these types is painted by each matching branch.
    	boolean bool = BaseRenderer.enabled;
        if(component instanceof ModuleComponent)
        {
            ModuleComponent modulecomponent = (ModuleComponent)component;
            // The hover highlight is suppressed once the module is checked; selection picks the
            // overlay color instead of gray.
            GlStateHelper.apply(GlStateHelper.colorState((modulecomponent.isSelected() ? ClientSettings.getOverlayColor() : unselectedColor), modulecomponent.isHovered() && !modulecomponent.isChecked(), modulecomponent.isPressed()));
            double x = modulecomponent.getX() + offsetX;
            double y = modulecomponent.getY() + offsetY;
            float area = modulecomponent.getX() + modulecomponent.getWidth();
            // A suffix reserves an 8-pixel strip at the right edge. With x 10, width 100 and
            // offset 0, the main rect spans 10 to 102 and the suffix rect spans 103 to 110,
            // leaving a one-pixel gap.
            int offset = modulecomponent.hasSuffix() ? 8 : 0;
            GlStateHelper.drawRect(x, y, area - offset + offsetX, modulecomponent.getY() + modulecomponent.getHeight() + offsetY);
            if(modulecomponent.hasSuffix())
            {
                GlStateHelper.apply(GlStateHelper.colorState((modulecomponent.isChecked() ? ClientSettings.getOverlayColor() : unselectedColor), modulecomponent.isHovered() && !modulecomponent.isChecked(), false));
                GlStateHelper.drawRect(modulecomponent.getX() + modulecomponent.getWidth() - 8F + 1.0F + offsetX, modulecomponent.getY() + offsetY, modulecomponent.getX() + modulecomponent.getWidth() + offsetX, modulecomponent.getY() + modulecomponent.getHeight() + offsetY);
            }
            // Centers the label by taking half the box size minus half the string size on each
            // axis, then shifts it 2 pixels down.
            ClientSettings.drawTextShadow(modulecomponent.getText(), (modulecomponent.getX() + modulecomponent.getWidth() / 2.0F) - (float)(ClientSettings.getStringWidth(modulecomponent.getText()) / 2) + offsetX, (modulecomponent.getY() + modulecomponent.getHeight() / 2.0F) - (float)(ClientSettings.getStringHeight(modulecomponent.getText()) / 2) + offsetY + 2.0F, 0xffffff);
            if(modulecomponent.hasSuffix())
            {
                // The suffix glyph sits one pixel inside the reserved strip. Its color 0x40ffffff
                // differs from the label's 0xffffff only in the top byte.
                ClientSettings.drawTextShadow(PaneRenderer.strings[2], (modulecomponent.getX() + modulecomponent.getWidth()) - 8F + 1.0F + offsetX, (modulecomponent.getY() + modulecomponent.getHeight() / 2.0F) - (float)(ClientSettings.getStringHeight(modulecomponent.getText()) / 2) + offsetY + 2.0F, 0x40ffffff);
            }
            // Unchecked modules end here with just the header; everything after this draws the
            // expanded body.
            if(!modulecomponent.isChecked())
            {
                return;
            }
            GlStateHelper.apply(GlStateHelper.colorState(selectedColor, modulecomponent.isHovered(), modulecomponent.isPressed()));
            // The panel starts one pixel below the header and reaches expandedHeight plus 3 below
            // it, leaving a gap above the content and a margin below it.
            GlStateHelper.drawRect(modulecomponent.getX() + offsetX, modulecomponent.getY() + offsetY + modulecomponent.getHeight() + 1.0F, modulecomponent.getX() + modulecomponent.getWidth() + offsetX, modulecomponent.getY() + offsetY + modulecomponent.getHeight() + modulecomponent.getExpandedHeight() + 3.0F);
            // Hands this renderer, the offsets and the pointer state to the module's own render
            // method.
            modulecomponent.render(this, offsetX, offsetY, modulecomponent.isHovered(), modulecomponent.isPressed());
            if(!modulecomponent.isExpanded())
            {
                return;
            }
            // Bounds are read as x, y, width, height and drawn without adding offsetX/offsetY,
            // unlike the ValueElement bounds below. The bar lights up only while the pointer lies
            // inside them.
            float bounds[] = modulecomponent.getBounds();
            GlStateHelper.apply(GlStateHelper.colorState(ClientSettings.getOverlayColor(), modulecomponent.isHovered() && RectUtil.contains(GlStateHelper.getMouseX(), GlStateHelper.getMouseY(), bounds), false));
            GlStateHelper.drawRect(bounds[0], bounds[1], bounds[0] + bounds[2], bounds[1] + bounds[3]);
            if(!bool)
            {
                return;
            }
        }
        // Draws a full-size button with its name centered; the active state picks the overlay
        // color.
        if(component instanceof NamedWidget)
        {
            NamedWidget namedwidget = (NamedWidget)component;
            GlStateHelper.apply(GlStateHelper.colorState((namedwidget.isActive() ? ClientSettings.getOverlayColor() : unselectedColor), namedwidget.isHovered(), namedwidget.isPressed()));
            GlStateHelper.drawRect(namedwidget.getX() + offsetX, namedwidget.getY() + offsetY, namedwidget.getX() + namedwidget.getWidth() + offsetX, namedwidget.getY() + namedwidget.getHeight() + offsetY);
            ClientSettings.drawTextShadow(namedwidget.getName(), (namedwidget.getX() + (namedwidget.getWidth() / 2.0F)) - (float)(ClientSettings.getStringWidth(namedwidget.getName()) / 2) + offsetX, (namedwidget.getY() + (namedwidget.getHeight() / 2.0F)) - (float)(ClientSettings.getStringHeight(namedwidget.getName()) / 2) + offsetY + 2.0F, 0xffffff);
            if(!bool)
            {
                return;
            }
        }
        if(component instanceof ValueElement)
        {
            ValueElement valuecomponent = (ValueElement)component;
            // The background never shows a pressed look; only the inner bounds rectangle reacts to
            // presses.
            GlStateHelper.apply(GlStateHelper.colorState(unselectedColor, valuecomponent.isHovered(), false));
            GlStateHelper.drawRect(valuecomponent.getX() + offsetX, valuecomponent.getY() + offsetY, valuecomponent.getX() + valuecomponent.getWidth() + offsetX, valuecomponent.getY() + valuecomponent.getHeight() + offsetY);
            ClientSettings.drawTextShadow(valuecomponent.getLabel(), valuecomponent.getX() + 2.0F + offsetX, (valuecomponent.getY() + (valuecomponent.getHeight() / 2.0F)) - (float)(ClientSettings.getStringHeight(valuecomponent.getLabel()) / 2) + offsetY + 2.0F, 0xffffff);
            // The readout is right-aligned: its left edge is the box's right edge minus the text
            // width minus 2 pixels of padding.
            String s = percentFormat.format(valuecomponent.getValue()) + valuecomponent.getSuffix();
            ClientSettings.drawTextShadow(s, (valuecomponent.getX() + valuecomponent.getWidth()) - (float)ClientSettings.getStringWidth(s) - 2.0F + offsetX, (valuecomponent.getY() + (valuecomponent.getHeight() / 2.0F)) - (float)(ClientSettings.getStringHeight(s) / 2) + offsetY + 2.0F, 0xffffff);
            // These bounds get offsetX/offsetY added, so they share the offset space of the
            // component's own x and y, unlike the module and item bars.
            float bounds[] = valuecomponent.getBounds();
            GlStateHelper.apply(GlStateHelper.colorState(ClientSettings.getOverlayColor(), valuecomponent.isHovered(), valuecomponent.isPressed()));
            GlStateHelper.drawRect(bounds[0] + offsetX, bounds[1] + offsetY, bounds[0] + bounds[2] + offsetX, bounds[1] + bounds[3] + offsetY);
            if(!bool)
            {
                return;
            }
        }
        if(component instanceof CountElement)
        {
            CountElement countcomponent = (CountElement)component;
            // Selection is folded into the hover flag, so a selected field stays highlighted.
            GlStateHelper.apply(GlStateHelper.colorState(unselectedColor, (countcomponent.isHovered() || countcomponent.isSelected()), countcomponent.isPressed()));
            GlStateHelper.drawRect(countcomponent.getX() + offsetX, countcomponent.getY() + offsetY, countcomponent.getX() + countcomponent.getWidth() + offsetX, countcomponent.getY() + countcomponent.getHeight() + offsetY);
            // The component's width is passed to formatValue, and the result is drawn left-aligned
            // with 2 pixels of padding.
            String text = countcomponent.formatValue(countcomponent.getWidth()) + countcomponent.getSuffix();
            ClientSettings.drawTextShadow(text, countcomponent.getX() + offsetX + 2.0F, (countcomponent.getY() + (countcomponent.getHeight() / 2.0F)) - (float)(ClientSettings.getStringHeight(text) / 2) + offsetY + 2.0F, 0xffffff);
            if(!bool)
            {
                return;
            }
        }
        if(component instanceof ListBox)
        {
            ListBox imagecomponent = (ListBox)component;
            // Bar bounds are fetched first but painted only when the list both overflows and has
            // focus. The bar's pressed look follows isScrolling rather than isPressed.
            float bounds[] = imagecomponent.getBarBounds();
            GlStateHelper.apply(GlStateHelper.colorState(unselectedColor, false, false));
            GlStateHelper.drawRect(imagecomponent.getX() + offsetX, imagecomponent.getY() + offsetY, imagecomponent.getX() + imagecomponent.getWidth() + offsetX, imagecomponent.getY() + imagecomponent.getHeight() + offsetY);
            if(imagecomponent.isOverflowing() && imagecomponent.isFocused())
            {
                GlStateHelper.apply(GlStateHelper.colorState(ClientSettings.getOverlayColor(), imagecomponent.isHovered() && RectUtil.contains(GlStateHelper.getMouseX(), GlStateHelper.getMouseY(), bounds), imagecomponent.isScrolling()));
                GlStateHelper.drawRect(bounds[0], bounds[1], bounds[0] + bounds[2], bounds[1] + bounds[3]);
            }
            imagecomponent.render(this, offsetX, offsetY, imagecomponent.isHovered(), imagecomponent.isPressed());
            if(!bool)
            {
                return;
            }
        }
        if(component instanceof ItemElement)
        {
            ItemElement itemcomponent = (ItemElement)component;
            // An expanded item stays highlighted and never shows a pressed look.
            GlStateHelper.apply(GlStateHelper.colorState(unselectedColor, (itemcomponent.isExpanded() || itemcomponent.isHovered()), !itemcomponent.isExpanded() && itemcomponent.isPressed()));
            GlStateHelper.drawRect(itemcomponent.getX() + offsetX, itemcomponent.getY() + offsetY, itemcomponent.getX() + itemcomponent.getWidth() + offsetX, itemcomponent.getY() + itemcomponent.getHeight() + offsetY);
            // Uses drawText, with no shadow, in opaque white from Color.WHITE. Label, strings[3]
            // and suffix are joined into one line.
            ClientSettings.drawText(itemcomponent.getLabel() + strings[3] + itemcomponent.getSuffix() + "", itemcomponent.getX() + offsetX + 2.0F, itemcomponent.getY() + offsetY + (itemcomponent.getHeight() / 2.0F) - (float)(ClientSettings.getStringHeight(itemcomponent.getLabel()) / 2) + 2.0F, Color.WHITE.getRGB());
            if(!itemcomponent.isExpanded())
            {
                return;
            }
            GlStateHelper.apply(GlStateHelper.colorState(selectedColor, itemcomponent.isHovered(), itemcomponent.isPressed()));
            GlStateHelper.drawRect(itemcomponent.getX() + offsetX, itemcomponent.getY() + offsetY + itemcomponent.getHeight() + 1.0F, itemcomponent.getX() + itemcomponent.getWidth() + offsetX, itemcomponent.getY() + offsetY + itemcomponent.getHeight() + itemcomponent.getExpandedHeight() + 3.0F);
            itemcomponent.render(this, offsetX, offsetY, itemcomponent.isHovered(), itemcomponent.isPressed());
            // The bar appears only when the item has children, using the same absolute-bounds
            // hover test as modules.
            if(!itemcomponent.hasChildren())
            {
                return;
            }
            float bounds[] = itemcomponent.getBounds();
            GlStateHelper.apply(GlStateHelper.colorState(ClientSettings.getOverlayColor(), itemcomponent.isHovered() && RectUtil.contains(GlStateHelper.getMouseX(), GlStateHelper.getMouseY(), bounds), false));
            GlStateHelper.drawRect(bounds[0], bounds[1], bounds[0] + bounds[2], bounds[1] + bounds[3]);
            if(!bool)
            {
                return;
            }
        }
        // Reached for a CountElement only when BaseRenderer.enabled is true, since the earlier
        // CountElement branch returns otherwise. It repaints the field without the selection
        // highlight and with the text flush against the left edge.
        if(component instanceof CountElement)
        {
            CountElement countcomponent = (CountElement)component;
            String text = countcomponent.formatValue(countcomponent.getWidth()) + countcomponent.getSuffix();
            GlStateHelper.apply(GlStateHelper.colorState(unselectedColor, countcomponent.isHovered(), countcomponent.isPressed()));
            GlStateHelper.drawRect(countcomponent.getX() + offsetX, countcomponent.getY() + offsetY, countcomponent.getX() + countcomponent.getWidth() + offsetX, countcomponent.getY() + countcomponent.getHeight() + offsetY);
            ClientSettings.drawTextShadow(text, countcomponent.getX() + offsetX, countcomponent.getY() + countcomponent.getHeight() / 2.0F - (float)(ClientSettings.getStringHeight(text) / 2) + offsetY + 2.0F, 0xffffff);
            if(!bool)
            {
                return;
            }
        }
        if(component instanceof TextWidget)
        {
            TextWidget textcomponent = (TextWidget)component;
            // No background is drawn: only the text, 2 pixels down, in the widget's own color.
            ClientSettings.drawTextShadow(textcomponent.getText(), textcomponent.getX() + offsetX, textcomponent.getY() + offsetY + 2.0F, textcomponent.getColor().getRGB());
        }
    }


    @Override
    public void drawTooltip(GuiElement entry)
    {
        if(entry.getDescription() != null && entry.getDescription().isEmpty());
    }

    @Override
    public void renderRow(float offsetX, float offsetY, int index, float bounds[], boolean selected, boolean hovered, boolean pressed)
    {
        // Bounds are x, y, width, height, and offsetX/offsetY are not applied to them.
        GlStateHelper.apply(GlStateHelper.colorState((selected ? ClientSettings.getOverlayColor() : unselectedColor), hovered, pressed));
        GlStateHelper.drawRect(bounds[0], bounds[1], bounds[0] + bounds[2], bounds[1] + bounds[3]);
    }


    @Override
    public void drawWindow(Window listener)
    {
        if(listener instanceof DraggableWidget)
        {
            DraggableWidget draggablelistener = (DraggableWidget)listener;
            // The backdrop covers both the body and the header height, using the same packed color
            // constant as the text-label backdrop below.
            GlStateHelper.drawRect(draggablelistener.getX(), draggablelistener.getY(), draggablelistener.getX() + draggablelistener.getWidth(), draggablelistener.getY() + draggablelistener.getHeight() + draggablelistener.getHeaderHeight(), -1627389952);
            // The label is centered vertically within the header and inset 2 pixels from the left.
            ClientSettings.drawText(net.minecraft.nb.BOLD + draggablelistener.getLabel(), draggablelistener.getX() + 2.0F, (draggablelistener.getY() + 2.0F + (draggablelistener.getHeaderHeight() / 2)) - (float)(ClientSettings.getStringHeight(net.minecraft.nb.BOLD + draggablelistener.getLabel()) / 2), 0xffffff);
            // Same chaining rule as drawElement: with BaseRenderer.enabled false, a draggable
            // window stops here.
            if(!BaseRenderer.enabled)
            {
                return;
            }
        }
        if(listener instanceof TextLabel)
        {
            TextLabel textlistener = (TextLabel)listener;
            GlStateHelper.drawRect(textlistener.getX(), textlistener.getY(), textlistener.getX() + textlistener.getWidth(), textlistener.getY() + textlistener.getHeight(), -1627389952);
            // The text sits at a fixed 2-pixel inset rather than being centered.
            ClientSettings.drawText(net.minecraft.nb.BOLD + textlistener.getText(), textlistener.getX() + 2.0F, textlistener.getY() + 2.0F, 0xffffff);
        }
    }

    
    @Override
    public String getName()
    {
        // The theme's display name is entry 1 of the string table.
        return PaneRenderer.strings[1];
    }

    public PaneRenderer()
    {
        // The pattern must be set here, before drawElement formats ValueElement values.
        this.percentFormat = new DecimalFormat(PaneRenderer.strings[0]);
        this.unselectedColor = new Color(0.3F, 0.3F, 0.3F, 0.75F);
        this.selectedColor = new Color(0.0F, 0.0F, 0.0F, 0.75F);
    }

    static {
        final String[] encoded = new String[]{"", "", "", ""};
        final String[] decoded = new String[4];
        for (int index = 0; index < encoded.length; index++) {
            final char[] chars = encoded[index].toCharArray();
            int pos = 0;
            // XOR-decodes the string
            if (pos < chars.length) do {
                // Same cycle-of-five scheme as CopyInfoCommand but with keys 24, 121, 105, 3 and
                // 103; for example, position 9 gives 9 % 5 = 4, so key 103.
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 24;
                        break;
                    case 1:
                        key = 121;
                        break;
                    case 2:
                        key = 105;
                        break;
                    case 3:
                        key = 3;
                        break;
                    default:
                        key = 103;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
                pos++;
            } while (pos < chars.length);
            // Interning makes each string share one instance with equal interned strings elsewhere
            // in the JVM.
            decoded[index] = new String(chars).intern();
        }
        strings = decoded;
    }

}
