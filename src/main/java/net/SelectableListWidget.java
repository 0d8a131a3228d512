package net;

import net.minecraft.tn;

public class SelectableListWidget extends ListBox
{
    private static final String[] strings;

    static {
        strings = new String[]{
            decrypt(""),
            decrypt("")
        };
    }

    private int selectedIndex = -1;

    private Timer clickTimer = new Timer();

    public static boolean toggled;

    public SelectableListWidget()
    {
        super(0.0f, 0.0f);
    }

    protected void drawEntry(final Theme rowRenderer, final int index, final KeyEntry entry, final float[] bounds, final boolean selected, final boolean hovered, final boolean pressed)
    {
        final boolean wasToggled = SelectableListWidget.toggled;
        rowRenderer.renderRow(this.getX(), this.getY(), index, bounds, this.selectedIndex == index, hovered, pressed);
        ClientSettings.drawText(entry.getName(), bounds[0] + 2.0f, bounds[1] + 2.0f, 16777215);
        ClientSettings.drawText(new StringBuilder(SelectableListWidget.strings[0]).append(entry.getDescription()).toString(), bounds[0] + 2.0f, bounds[1] + 12.0f, 16777215);
        ClientSettings.drawText(new StringBuilder(SelectableListWidget.strings[1]).append(entry.getKeyName()).toString(), bounds[0] + 2.0f, bounds[1] + 22.0f, 16777215);
        if (tn.wb) {
            SelectableListWidget.toggled = !wasToggled;
        }
    }

    @Override
    public int getEntryHeight()
    {
        return 32;
    }

    protected void onEntryPressed(final int index, final KeyEntry entry, final int mouseX, final int mouseY)
    {
    }

    protected void handleMouseRelease(final int index, final KeyEntry entry, final float[] bounds, final int mouseX, final int mouseY, final int button)
    {
        if (this.selectedIndex != index) {
            this.selectedIndex = index;
        }
        else if (this.clickTimer.elapsed() < 500L) {
            // A second click on the same entry within 500 ms clears the selection
            this.selectedIndex = -1;
            if (SelectableListWidget.toggled) {
                this.selectedIndex = index;
            }
        }
        this.clickTimer.reset();
    }

    @Override
    public void onKeyTyped(final int key, final char keyChar)
    {
        super.onKeyTyped(key, keyChar);
        if (this.selectedIndex != -1) {
            ((KeyEntry)this.getEntries().get(this.selectedIndex)).setKey(key);
            this.selectedIndex = -1;
        }
    }

    public boolean hasSelection()
    {
        return this.selectedIndex >= 0 && this.selectedIndex < this.getEntries().size();
    }

    public boolean hasSelectedEntry()
    {
        return this.hasSelection() && this.getEntries().get(this.selectedIndex) instanceof KeyEntry;
    }

    public void sendKeyToSelection(final int key) {
        ((KeyEntry)this.getEntries().get(this.selectedIndex)).setKey(key);
        this.selectedIndex = -1;
    }

    @Override
    protected void onEntryPressed(final int index, final Object entry, final int mouseX, final int mouseY)
    {
        this.onEntryPressed(index, (KeyEntry)entry, mouseX, mouseY);
    }

    @Override
    protected void drawEntry(final Theme rowRenderer, final int index, final Object entry, final float[] bounds, final boolean selected, final boolean hovered, final boolean pressed)
    {
        this.drawEntry(rowRenderer, index, (KeyEntry)entry, bounds, selected, hovered, pressed);
    }

    @Override
    protected void handleMouseRelease(final int index, final Object entry, final float[] bounds, final int mouseX, final int mouseY, final int button)
    {
        this.handleMouseRelease(index, (KeyEntry)entry, bounds, mouseX, mouseY, button);
    }

    // Strings are stored XOR-encoded with a five-value key
    private static String decrypt(final String encoded) {
        final char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            final int key;
            switch (i % 5) {
                case 0:
                    key = 103;
                    break;
                case 1:
                    key = 63;
                    break;
                case 2:
                    key = 16;
                    break;
                case 3:
                    key = 78;
                    break;
                default:
                    key = 49;
                    break;
            }
            chars[i] = (char)(chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
