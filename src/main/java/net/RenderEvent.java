/*
 * Carries one frame's interpolation factor; lerp moves from value toward end by it, so factor 0.25
 * from 10 to 20 gives 12.5.
 */
package net;

public class RenderEvent extends Event {

    private float factor;

    public RenderEvent(float factor) {
        this.factor = factor;
    }

    public double lerp(double value, double end) {
        return value + (end - value) * (double) this.factor;
    }

    public float getFactor() {
        return this.factor;
    }
}
