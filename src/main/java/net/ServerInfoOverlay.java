package net;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.minecraft.odb;
import net.minecraft.tn;

import org.lwjgl.opengl.GL11;

public class ServerInfoOverlay implements Overlay {

    private final net.minecraft.client.v minecraft = net.minecraft.client.v.L();
    
    private static final String[] strings;
    
    static {
        String[] encoded = {"", "", "", "", "", "", ""};
        String[] decoded = new String[7];

        // every entry is XORed with a repeating five-value key
        for (int i = 0; i < encoded.length; i++) {
            char[] chars = encoded[i].toCharArray();
            int n = 0;
            if (n < chars.length) do {
                chars[n] ^= switch (n % 5) {
                    case 0 -> 39;
                    case 1 -> 8;
                    case 2 -> 108;
                    case 3 -> 101;
                    default -> 65;
                };
                n++;
            } while (n < chars.length);
            decoded[i] = (new String(chars)).intern();
        }

        strings = decoded;
    }
    @Override
    public void render(net.minecraft.client.v minecraftclient, int x, int y) {
        int guard = ModuleListFlags.guard;
        String positionLine = new StringBuilder(strings[6]).append((int) minecraftclient.u.l).append(strings[5]).append((int) minecraftclient.u.m).append(strings[5]).append((int) minecraftclient.u.n).toString();
        String biomeLine = new StringBuilder(strings[4]).append(this.getBiomeName()).toString();
        String dateLine = new StringBuilder(strings[3]).append(this.getCurrentDate()).toString();
        String fpsLine = new StringBuilder(strings[2]).append(minecraftclient.zb.split(" ")[0]).toString();
        String[] lines = new String[]{positionLine, biomeLine, dateLine, fpsLine};
        int fps = Integer.parseInt(minecraftclient.zb.split(" ")[0]);
        int width = this.getMaxWidth(lines);
        if (width < this.getMaxEntryWidth()) {
            width = this.getMaxEntryWidth();
        }
        GlStateHelper.drawRect(0.0, 0.0, width, 40.0, -1627389952);
        int lineY = this.drawLines(lines, 2, 1);
        GlStateHelper.drawRect(0.0, lineY, width, lineY + 2, 1593835520);
        int fpsBarWidth = Math.min(fps, width);
        GlStateHelper.drawRect(0.0, lineY, fpsBarWidth, lineY + 2, -1879113473);
        GlStateHelper.drawRect(0.0, (lineY += 4), width, lineY + 2, -256);
        int listHeight = this.getPlayerListHeight();
        GlStateHelper.drawRect(0.0, 42.0, width, lineY + listHeight, -1895825408);
        lineY += 4;
        if (guard != 0) {
            tn.wb = !tn.wb;
        }
        for (KeyBindModule bindableModule : ModuleManager.getBindableModules()) {
            if (bindableModule.isEnabled2() && bindableModule.isEnabled()) {
                minecraftclient.A.a(bindableModule.getDisplayName(), 2, lineY, 5395026);
                lineY += 9;
            }
        }
        this.drawGradientRect(0.0f, lineY, width, lineY + 4, -1895825408, 0);
    }

    private void drawGradientRect(float left, float top, float right, float bottom, int topColor, int bottomColor) {
        float topAlpha = (float)(topColor >> 24 & 0xFF) / 255.0f;
        float topRed = (float)(topColor >> 16 & 0xFF) / 255.0f;
        float topGreen = (float)(topColor >> 8 & 0xFF) / 255.0f;
        float topBlue = (float)(topColor & 0xFF) / 255.0f;
        float bottomAlpha = (float)(bottomColor >> 24 & 0xFF) / 255.0f;
        float bottomRed = (float)(bottomColor >> 16 & 0xFF) / 255.0f;
        float bottomGreen = (float)(bottomColor >> 8 & 0xFF) / 255.0f;
        float bottomBlue = (float)(bottomColor & 0xFF) / 255.0f;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glPushMatrix();
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glColor4f(topRed, topGreen, topBlue, topAlpha);
        GL11.glVertex2d(right, top);
        GL11.glVertex2d(left, top);
        GL11.glColor4f(bottomRed, bottomGreen, bottomBlue, bottomAlpha);
        GL11.glVertex2d(left, bottom);
        GL11.glVertex2d(right, bottom);
        GL11.glEnd();
        GL11.glPopMatrix();
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    private int getMaxWidth(String[] lines) {
        int guard = ModuleListFlags.guard;
        int maxWidth = 20;
        String[] array = lines;
        int i = 0;
        int count = array.length;
        boolean checkBounds = guard == 0;

        while (true) {
            if (checkBounds) {
                if (i >= count) return maxWidth;
                checkBounds = false;
                continue;
            }
            String line = array[i];
            if (minecraft.A.b(line) > maxWidth) {
                maxWidth = minecraft.A.b(line) + 15;
            }
            i++;
            checkBounds = true;
        }
    }

    private int drawLines(String[] lines, int x, int y) {
        for (String string : lines) {
            minecraft.A.a(string, x, y, 16777215);
            y += 9;
        }
        return y;
    }

    private int getMaxEntryWidth() {
        int maxWidth = 50;

        for (KeyBindModule bindableModule : ModuleManager.getBindableModules()) {
            if (!bindableModule.isEnabled() || !bindableModule.isEnabled2() || maxWidth >= minecraft.A.b(bindableModule.getDisplayName()) + 6) continue;
            maxWidth = minecraft.A.b(bindableModule.getDisplayName()) + 6;
        }
        return maxWidth;
    }

    private int getPlayerListHeight() {
        int height = 4;

        for (KeyBindModule bindableModule : ModuleManager.getBindableModules()) {
            if (!bindableModule.isEnabled()) continue;
            if (!bindableModule.isEnabled2()) continue;
            height += 9;
        }
        return height;
    }

    private String getBiomeName() {
        int blockX = odb.c(this.minecraft.u.l);
        int blockZ = odb.c(this.minecraft.u.n);
        return this.minecraft.s.d(blockX, blockZ).a(blockX & 0xF, blockZ & 0xF, this.minecraft.s.c()).hb;
    }

    private String getCurrentDate() {
        return new SimpleDateFormat(strings[1]).format(new Date());
    }

    @Override
    public String getTitle() {
        return strings[0];
    }

    @Override
    public void onClick(int button) {
    }
}
