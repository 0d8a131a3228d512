package net;

import java.text.DecimalFormat;

import net.minecraft.client.mc;
import net.minecraft.client.v;

import org.lwjgl.opengl.GL11;

/**
 * A slider button.
 */
public class SliderButton extends mc {
    protected static final DecimalFormat decimalFormat;
    private static final String[] strings;

    static {
        String[] decoded = new String[2];
        int index = 0;
        String encoded = "";
        int stage = -1;
        while (true) {
            char[] chars = encoded.toCharArray();
            int pos = 0;
            // each character is XOR-ed with a key chosen by its position
            if (pos < chars.length) do {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 89;
                        break;
                    case 1:
                        key = 60;
                        break;
                    case 2:
                        key = 83;
                        break;
                    case 3:
                        key = 96;
                        break;
                    default:
                        key = 119;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
                pos++;
            } while (pos < chars.length);
            decoded[index] = new String(chars).intern();
            if (stage == 0) {
                break;
            }
            stage++;
            index = stage + 1;
            encoded = "";
        }
        strings = decoded;
        decimalFormat = new DecimalFormat(strings[1]);
    }

    /**
     * The slider minimum value
     */
    protected float minValue;
    /**
     * The slider maximum value
     */
    protected float maxValue;
    /**
     * The slider value in range 0..1
     */
    protected float sliderValue = 1.0f;
    /**
     * True while the slider is being dragged
     */
    protected boolean dragging;
    /**
     * The prefix of the display string
     */
    protected String prefix;

    /**
     * Create a slider button with the range 0..1
     *
     * @param id the button ID
     * @param x the X coordinates
     * @param y the Y coordinates
     * @param text the prefix of the display string
     * @param defaultValue the default slider value
     * @param langName the initial display string
     */
    public SliderButton(int id, int x, int y, String text, float defaultValue, String langName) {
        super(id, x, y, 150, 20, langName);
        sliderValue = defaultValue;
        prefix = text;
        minValue = 0.0f;
        maxValue = 1.0f;
        updateDisplayString(defaultValue);
    }

    /**
     * Create normal slider button
     *
     * @param id the button ID
     * @param x the X coordinates
     * @param y the Y coordinates
     * @param langName the prefix of the display string
     * @param prefix the initial display string
     * @param min the minimum slider value
     * @param defaultValue the default slider value
     * @param max the maximum slider value
     */
    public SliderButton(int id, int x, int y, String langName, String prefix, float min, float defaultValue, float max) {
        this(id, x, y, langName, defaultValue, prefix);
        minValue = min;
        maxValue = max;
        sliderValue = (defaultValue - min) / (max - min);
    }

    @Override
    public int a(boolean flag) {
        return 0;
    }

    @Override
    protected void b(v minecraft, int mx, int my) {
        if (o) {
            if (dragging) {
                sliderValue = (float) (mx - (j + 4)) / (h_2 - 8);
                if (sliderValue < 0.0f) {
                    sliderValue = 0.0f;
                }
                if (sliderValue > 1.0f) {
                    sliderValue = 1.0f;
                }
                updateDisplayString(getSliderValue());
            }
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            b(j + (int) (sliderValue * (h_2 - 8)), k, 0, 66, 4, 20);
            b(j + (int) (sliderValue * (h_2 - 8)) + 4, k, 196, 66, 4, 20);
        }
    }

    @Override
    public boolean c(v minecraft, int mx, int my) {
        if (super.c(minecraft, mx, my)) {
            sliderValue = (float) (mx - (j + 4)) / (h_2 - 8);
            if (sliderValue < 0.0f) {
                sliderValue = 0.0f;
            }
            if (sliderValue > 1.0f) {
                sliderValue = 1.0f;
            }
            return dragging = true;
        }
        return false;
    }

    @Override
    public void a(int x, int y) {
        dragging = false;
    }

    /**
     * Get the current slider value
     *
     * @return the value
     */
    public float getSliderValue() {
        return sliderValue * (maxValue - minValue) + minValue;
    }

    /**
     * Update the display string.
     *
     * @param value the displayed slider value
     */
    private void updateDisplayString(float value) {
        l = prefix + strings[0] + decimalFormat.format(value);
    }
}
