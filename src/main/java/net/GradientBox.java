package net;

import org.lwjgl.opengl.GL11;

public class GradientBox extends BaseRenderer {
    @Override
    public String getName() {
        return name;
    }

    private void drawGradientRect(float x1, float y1, float x2, float y2, int startColor, int endColor) {
        float f = (float) (startColor >> 24 & 0xFF) / 255.0F;
        float f1 = (float) (startColor >> 16 & 0xFF) / 255.0F;
        float f2 = (float) (startColor >> 8 & 0xFF) / 255.0F;
        float f3 = (float) (startColor & 0xFF) / 255.0F;
        float f4 = (float) (endColor >> 24 & 0xFF) / 255.0F;
        float f5 = (float) (endColor >> 16 & 0xFF) / 255.0F;
        float f6 = (float) (endColor >> 8 & 0xFF) / 255.0F;
        float f7 = (float) (endColor & 0xFF) / 255.0F;

        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glShadeModel(GL11.GL_SMOOTH);

        GL11.glPushMatrix();
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glColor4f(f1, f2, f3, f);
        GL11.glVertex2d(x2, y1);
        GL11.glVertex2d(x1, y1);
        GL11.glColor4f(f5, f6, f7, f4);
        GL11.glVertex2d(x1, y2);
        GL11.glVertex2d(x2, y2);
        GL11.glEnd();
        GL11.glPopMatrix();

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    private void drawRect(float x1, float y1, float x2, float y2, int color) {
        float alpha = (float) (color >> 24 & 0xFF) / 255.0F;
        float red = (float) (color >> 16 & 0xFF) / 255.0F;
        float green = (float) (color >> 8 & 0xFF) / 255.0F;
        float blue = (float) (color & 0xFF) / 255.0F;

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);

        GL11.glPushMatrix();
        GL11.glColor4f(red, green, blue, alpha);

        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2d(x2, y1);
        GL11.glVertex2d(x1, y1);
        GL11.glVertex2d(x1, y2);
        GL11.glVertex2d(x2, y2);
        GL11.glEnd();

        GL11.glPopMatrix();

        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
    }

    private void drawBox(float x1, float y1, float x2, float y2, boolean isOverlay, boolean enableDropShadow, boolean isPressed, boolean drawHighlight) {
        int startColor;
        int endColor;
        if (isOverlay) {
            startColor = ClientSettings.getOverlayColor().getRGB();
            endColor = ClientSettings.getOverlayColor().darker().getRGB();
            if (enabled) {
                startColor = -10000537;
                endColor = -11645106;
            }
        } else {
            startColor = -10000537;
            endColor = -11645106;
        }

        final float outlineWidth = 0.5f;
        GlStateHelper.drawRectOutline(x1, y1, x2, y2, outlineWidth, 0, endColor);

        drawGradientRect(x1 + outlineWidth, y1 + outlineWidth, x2 - outlineWidth, y2 - outlineWidth, startColor, endColor);

        if(enableDropShadow)
            drawRect(x1 + outlineWidth, y1 + outlineWidth, x2 - outlineWidth, y2 - outlineWidth, 520093696);
    }

    @Override
    protected void drawRect(float x1, float y1, float x2, float y2, boolean cull, boolean hover, boolean reverse) {
        drawBox(x1, y1, x2, y2, cull, hover, reverse, true);
    }

    @Override
    protected void drawGradient(float x1, float y1, float x2, float y2, float yaw, float pitch) {
        drawGradientRect(x1, y1, x2, y1 + yaw, -13815754, -14539484);
        drawGradientRect(x1, y1 + yaw, x2, y2, -14145239, -14145239);
    }

    @Override
    protected int getTextColor() {
        return 0xFFFFFF;
    }

    @Override
    protected int getColor(NamedWidget widget) {
        return 0xFFFFFF;
    }

    private static final String name;

    static {
        // XOR-decodes the name constant
        char[] chars = "".toCharArray();
        for(int i = 0; i < chars.length; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] = (char) (chars[i] ^ 73);
                    break;
                case 1:
                    chars[i] = (char) (chars[i] ^ 45);
                    break;
                case 2:
                    chars[i] = (char) (chars[i] ^ 88);
                    break;
                case 3:
                    chars[i] = (char) (chars[i] ^ 6);
                    break;
                default:
                    chars[i] = (char) (chars[i] ^ 44);
                    break;
            }
        }
        name = new String(chars).intern();
    }
}
