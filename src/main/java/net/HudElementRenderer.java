package net;

import java.awt.Color;
import java.text.DecimalFormat;

import net.minecraft.nb;
import net.minecraft.tn;

public class HudElementRenderer implements Painter {
    
    private final Color lightBackground = new Color(0.5f, 0.5f, 0.5f, 0.25f);
    private final Color darkBackground = new Color(0.3f, 0.3f, 0.3f, 0.25f);
    private final Color shadowColor = new Color(0.00f, 0.00f, 0.00f, 0.35f);
    private final Color dimColor = new Color(0.0f, 0.0f, 0.0f, 0.75f);
    protected DecimalFormat decimalFormat = new DecimalFormat(strings[0]);
    

    @Override
    public void drawEntry(float x, float y, Element2 element) {
        // While the flag is set, drawing goes on through the later element checks
        final boolean enabled = BaseRenderer.enabled;
        if (element instanceof Module) {
            final Module module = (Module)element;
            GlStateHelper.setColor(GlStateHelper.shadeColor(module.isToggled() ? lightBackground : darkBackground, module.isHovered() && !module.isExpanded(), module.isPressed()));
            GlStateHelper.fillRect(module.getX() + x, module.getY() + y, module.getX() + module.getWidth() - (module.hasSettings() ? 8 : 0) + x, module.getY() + module.getHeight() + y);

            if (module.hasSettings()) {
                GlStateHelper.setColor(GlStateHelper.shadeColor(module.isExpanded() ? lightBackground : darkBackground, module.isHovered() && !module.isExpanded(), false));
                GlStateHelper.fillRect(module.getX() + module.getWidth() - 8.0f + 1.0f + x, module.getY() + y, module.getX() + module.getWidth() + x, module.getY() + module.getHeight() + y);
            }
            
            ChatLogger.drawString(module.getName(), module.getX() + module.getWidth() / 2.0f - ChatLogger.getStringWidth(module.getName()) / 2 + x, module.getY() + module.getHeight() / 2.0f - ChatLogger.getStringHeight(module.getName()) / 2 + y + 2.0f, module.isToggled() ? ChatLogger.getAccentColor().getRGB() : 0xffffff);
            
            if (module.hasSettings()) {
                ChatLogger.drawString(strings[2], module.getX() + module.getWidth() - 8.0f + 1.0f + x, module.getY() + module.getHeight() / 2.0f - ChatLogger.getStringHeight(module.getName()) / 2 + y + 2.0f, 0x40FFFFFF);
            }
            
            if (!module.isExpanded()) {
                return;
            }
            
            GlStateHelper.setColor(GlStateHelper.shadeColor(shadowColor, module.isHovered(), module.isPressed()));
            GlStateHelper.fillRect(module.getX() + x, module.getY() + y + module.getHeight() + 1.0f, module.getX() + module.getWidth() + x, module.getY() + y + module.getHeight() + module.getSettingsHeight() + 3.0f);
            
            module.renderContent(this, x, y, module.isHovered(), module.isPressed());
            
            if (!module.hasButton()) {
                return;
            }
            
            final float[] getHeightPosition = module.getButtonBounds();
            
            GlStateHelper.setColor(GlStateHelper.shadeColor(ChatLogger.getAccentColor(), module.isHovered() && RectUtil.contains(GlStateHelper.getMouseX(), GlStateHelper.getMouseY(), getHeightPosition), false));
            GlStateHelper.fillRect(getHeightPosition[0], getHeightPosition[1], getHeightPosition[0] + getHeightPosition[2], getHeightPosition[1] + getHeightPosition[3]);

            if (!enabled) {
                return;
            }
        }

        if (element instanceof NamedWidget) {
            final NamedWidget namedWidget = (NamedWidget)element;
            GlStateHelper.setColor(GlStateHelper.shadeColor(namedWidget.isToggled() ? lightBackground : darkBackground, namedWidget.isHovered(), namedWidget.isPressed()));
            GlStateHelper.fillRect(namedWidget.getX() + x, namedWidget.getY() + y, namedWidget.getX() + namedWidget.getWidth() + x, namedWidget.getY() + namedWidget.getHeight() + y);
            ChatLogger.drawString(namedWidget.getName(), namedWidget.getX() + namedWidget.getWidth() / 2.0f - ChatLogger.getStringWidth(namedWidget.getName()) / 2 + x, namedWidget.getY() + namedWidget.getHeight() / 2.0f - ChatLogger.getStringHeight(namedWidget.getName()) / 2 + y + 2.0f, namedWidget.isToggled() ? ChatLogger.getAccentColor().getRGB() : 0xffffff);
            
            if (!enabled) {
                return;
            }
        }

        if (element instanceof ValueElement) {
            final ValueElement valueElement = (ValueElement)element;

            GlStateHelper.setColor(GlStateHelper.shadeColor(darkBackground, valueElement.isHovered(), false));
            GlStateHelper.fillRect(valueElement.getX() + x, valueElement.getY() + y, valueElement.getX() + valueElement.getWidth() + x, valueElement.getY() + valueElement.getHeight() + y);

            ChatLogger.drawString(valueElement.getName(), valueElement.getX() + 2.0f + x, valueElement.getY() + valueElement.getHeight() / 2.0f - ChatLogger.getStringHeight(valueElement.getName()) / 2 + y + 2.0f, 0xffffff);

            final String format = decimalFormat.format(valueElement.getValue()) + valueElement.getSuffix();
            ChatLogger.drawString(format, valueElement.getX() + valueElement.getWidth() - ChatLogger.getStringWidth(format) - 2.0f + x, valueElement.getY() + valueElement.getHeight() / 2.0f - ChatLogger.getStringHeight(format) / 2 + y + 2.0f, 0xffffff);

            final float[] getSliderBounds = valueElement.getSliderBounds();
            
            GlStateHelper.setColor(GlStateHelper.shadeColor(lightBackground, valueElement.isHovered(), valueElement.isPressed()));
            GlStateHelper.fillRect(getSliderBounds[0] + x, getSliderBounds[1] + y, getSliderBounds[0] + getSliderBounds[2] + x, getSliderBounds[1] + getSliderBounds[3] + y);
            
            if (!enabled) {
                return;
            }
        }

        if (element instanceof CountElement) {
            final CountElement countElement = (CountElement)element;
            GlStateHelper.setColor(GlStateHelper.shadeColor(darkBackground, countElement.isHovered() || countElement.isFocused(), countElement.isPressed()));
            GlStateHelper.fillRect(countElement.getX() + x, countElement.getY() + y, countElement.getX() + countElement.getWidth() + x, countElement.getY() + countElement.getHeight() + y);
            final String format = countElement.formatValue(countElement.getWidth()) + countElement.getLabel();
            ChatLogger.drawString(format, countElement.getX() + x + 2.0f, countElement.getY() + countElement.getHeight() / 2.0f - ChatLogger.getStringHeight(format) / 2 + y + 2.0f, 0xFFFFFF);

            if (!enabled) {
                return;
            }
        }

        if (element instanceof ImageElement) {
            final ImageElement imageElement = (ImageElement)element;
            final float[] getImageBounds = imageElement.getImageBounds();
            
            GlStateHelper.setColor(GlStateHelper.shadeColor(darkBackground, false, false));
            GlStateHelper.fillRect(imageElement.getX() + x, imageElement.getY() + y, imageElement.getX() + imageElement.getWidth() + x, imageElement.getY() + imageElement.getHeight() + y);
            
            if (imageElement.hasButton() && imageElement.isButtonVisible()) {
                GlStateHelper.setColor(GlStateHelper.shadeColor(lightBackground, imageElement.isHovered() && RectUtil.contains(GlStateHelper.getMouseX(), GlStateHelper.getMouseY(), getImageBounds), imageElement.isButtonPressed()));
                GlStateHelper.fillRect(getImageBounds[0], getImageBounds[1], getImageBounds[0] + getImageBounds[2], getImageBounds[1] + getImageBounds[3]);
            }
            
            imageElement.renderContent(this, x, y, imageElement.isHovered(), imageElement.isPressed());
            
            if (!enabled) {
                return;
            }
        }

        if (element instanceof ItemElement) {
            final ItemElement itemElement = (ItemElement)element;
            
            GlStateHelper.setColor(GlStateHelper.shadeColor(itemElement.isOpen() ? darkBackground : darkBackground, itemElement.isOpen() || itemElement.isHovered(), itemElement.isOpen() ? false : itemElement.isPressed()));
            GlStateHelper.fillRect(itemElement.getX() + x, itemElement.getY() + y, itemElement.getX() + itemElement.getWidth() + x, itemElement.getY() + itemElement.getHeight() + y);
            ChatLogger.drawStringWithShadow(itemElement.getName() + strings[1] + itemElement.getSelected() + "", itemElement.getX() + x + 2.0f, itemElement.getY() + y + itemElement.getHeight() / 2.0f - ChatLogger.getStringHeight(itemElement.getName()) / 2 + 2.0f, Color.WHITE.getRGB());
            
            if (!itemElement.isOpen()) {
                return;
            }
            
            GlStateHelper.setColor(GlStateHelper.shadeColor(shadowColor, itemElement.isHovered(), itemElement.isPressed()));
            GlStateHelper.fillRect(itemElement.getX() + x, itemElement.getY() + y + itemElement.getHeight() + 1.0f, itemElement.getX() + itemElement.getWidth() + x, itemElement.getY() + y + itemElement.getHeight() + itemElement.getOptionsHeight() + 3.0f);
            
            itemElement.renderContent(this, x, y, itemElement.isHovered(), itemElement.isPressed());
            
            if (!itemElement.hasButton()) {
                return;
            }
            
            final float[] getHeightPosition = itemElement.getButtonBounds();
            
            GlStateHelper.setColor(GlStateHelper.shadeColor(ChatLogger.getAccentColor(), itemElement.isHovered() && RectUtil.contains(GlStateHelper.getMouseX(), GlStateHelper.getMouseY(), getHeightPosition), false));
            GlStateHelper.fillRect(getHeightPosition[0], getHeightPosition[1], getHeightPosition[0] + getHeightPosition[2], getHeightPosition[1] + getHeightPosition[3]);
            
            if (!enabled) {
                return;
            }
        }

        if (element instanceof CountElement) {
            final CountElement countElement = (CountElement)element;

            final String format = countElement.formatValue(countElement.getWidth()) + countElement.getLabel();

            GlStateHelper.setColor(GlStateHelper.shadeColor(darkBackground, countElement.isHovered(), countElement.isPressed()));
            GlStateHelper.fillRect(countElement.getX() + x, countElement.getY() + y, countElement.getX() + countElement.getWidth() + x, countElement.getY() + countElement.getHeight() + y);

            ChatLogger.drawString(format, countElement.getX() + x, countElement.getY() + countElement.getHeight() / 2.0f - ChatLogger.getStringHeight(format) / 2 + y + 2.0f, 0xFFFFFF);
            
            if (!enabled) {
                return;
            }
        }

        if (element instanceof TextWidget) {
            final TextWidget textWidget = (TextWidget)element;
            
            ChatLogger.drawString(textWidget.getText(), textWidget.getX() + x, textWidget.getY() + y + 2.0f, textWidget.getColor().getRGB());
        }
    }

    @Override
    public void setListener(ContainerInterface container) {
        if (container instanceof DraggableWidget) {
            final DraggableWidget dragWindow = (DraggableWidget)container;
            
            GlStateHelper.setColor(GlStateHelper.shadeColor(shadowColor, false, false));
            GlStateHelper.fillRect(dragWindow.getX(), dragWindow.getY(), dragWindow.getX() + dragWindow.getWidth(), dragWindow.getY() + dragWindow.getHeight() + dragWindow.getHeaderHeight());
            ChatLogger.drawStringWithShadow(nb.BOLD + dragWindow.getTitle(), dragWindow.getX() + 2.0f, dragWindow.getY() + 2.0f + dragWindow.getHeaderHeight() / 2 - ChatLogger.getStringHeight(nb.BOLD + dragWindow.getTitle()) / 2, 0xFFFFFF);
            if (!BaseRenderer.enabled) {
                return;
            }
        }
        if (container instanceof TextLabel) {
            final TextLabel textLabel = (TextLabel)container;
            
            GlStateHelper.drawRect(textLabel.getX(), textLabel.getY(), textLabel.getX() + textLabel.getWidth(), textLabel.getY() + textLabel.getHeight(), 0x9F000000);
            ChatLogger.drawStringWithShadow(nb.BOLD + textLabel.getTitle(), textLabel.getX() + 2.0f, textLabel.getY() + 2.0f, 0xFFFFFF);
        }
    }

    @Override
    public void setEntry(Element2 element) {
        // Only queries the tooltip; nothing is drawn
        if (element.getTooltip() != null) {
            element.getTooltip().isEmpty();
        }
    }

    @Override
    public void renderRow(float x, float y, int column, float[] size, boolean background, boolean selected, boolean dragging) {
        final boolean enabled = BaseRenderer.enabled;
        
        GlStateHelper.setColor(GlStateHelper.shadeColor(background ? lightBackground : darkBackground, selected, dragging));
        GlStateHelper.fillRect(size[0], size[1], size[0] + size[2], size[1] + size[3]);
        
        if (!tn.wb) {
            return;
        }
        BaseRenderer.enabled = !enabled;
    }

    @Override
    public String getName() {
        return strings[3];
    }
    
    private static final String[] strings;

    // Each entry is masked by XOR with a repeating five-value key
    static {
        final String[] decoded = new String[4];
        final String[] encoded = { "", "", "", "" };
        for (int n = 0; n < encoded.length; n++) {
            final char[] chars = encoded[n].toCharArray();
            int index = 0;
            if (index < chars.length) do {
                final int key;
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
                chars[index] = (char)(chars[index] ^ key);
                index++;
            } while (index < chars.length);
            decoded[n] = new String(chars).intern();
        }
        strings = decoded;
    }
}
