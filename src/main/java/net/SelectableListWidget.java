package net;

import net.minecraft.tn;

public class SelectableListWidget extends ImageElement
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

    protected void drawEntry(final RowRenderer rowRenderer, final int n, final ServerEntry serverEntry, final float[] array, final boolean b, final boolean b2, final boolean b3)
    {
        final boolean wasToggled = SelectableListWidget.toggled;
        rowRenderer.renderRow(this.getX(), this.getY(), n, array, this.selectedIndex == n, b2, b3);
        ClientSettings.drawText(serverEntry.getName(), array[0] + 2.0f, array[1] + 2.0f, 16777215);
        ClientSettings.drawText(new StringBuilder(SelectableListWidget.strings[0]).append(serverEntry.getAddress()).toString(), array[0] + 2.0f, array[1] + 12.0f, 16777215);
        ClientSettings.drawText(new StringBuilder(SelectableListWidget.strings[1]).append(serverEntry.getMotd()).toString(), array[0] + 2.0f, array[1] + 22.0f, 16777215);
        if (tn.wb) {
            SelectableListWidget.toggled = !wasToggled;
        }
    }

    @Override
    public int getEntryHeight()
    {
        return 32;
    }

    protected void onEntryPressed(final int n, final ServerEntry serverEntry, final int n2, final int n3)
    {
    }

    protected void handleMouseRelease(final int n, final ServerEntry serverEntry, final float[] array, final int n2, final int n3, final int n4)
    {
        if (this.selectedIndex != n) {
            this.selectedIndex = n;
        }
        else if (this.clickTimer.elapsed() < 500L) {
            // A second click on the same entry within 500 ms clears the selection
            this.selectedIndex = -1;
            if (SelectableListWidget.toggled) {
                this.selectedIndex = n;
            }
        }
        this.clickTimer.reset();
    }

    @Override
    public void onKeyTyped(final int pingStatus, final char c)
    {
        super.onKeyTyped(pingStatus, c);
        if (this.selectedIndex != -1) {
            ((ServerEntry)this.getEntries().get(this.selectedIndex)).setPing(pingStatus);
            this.selectedIndex = -1;
        }
    }

    public boolean hasSelection()
    {
        return this.selectedIndex >= 0 && this.selectedIndex < this.getEntries().size();
    }

    public boolean hasSelectedEntry()
    {
        return this.hasSelection() && this.getEntries().get(this.selectedIndex) instanceof ServerEntry;
    }

    public void sendKeyToSelection(final int pingStatus) {
        ((ServerEntry)this.getEntries().get(this.selectedIndex)).setPing(pingStatus);
        this.selectedIndex = -1;
    }

    @Override
    protected void onEntryPressed(final int n, final Object o, final int n2, final int n3)
    {
        this.onEntryPressed(n, (ServerEntry)o, n2, n3);
    }

    @Override
    protected void drawEntry(final RowRenderer rowRenderer, final int n, final Object o, final float[] array, final boolean b, final boolean b2, final boolean b3)
    {
        this.drawEntry(rowRenderer, n, (ServerEntry)o, array, b, b2, b3);
    }

    @Override
    protected void handleMouseRelease(final int n, final Object o, final float[] array, final int n2, final int n3, final int n4)
    {
        this.handleMouseRelease(n, (ServerEntry)o, array, n2, n3, n4);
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
