package net;

public class LerpValue extends Event {

    private float factor;

    public LerpValue(float factor) {
        this.factor = factor;
    }

    public double lerp(double value, double end) {
        return value + (end - value) * (double) this.factor;
    }

    public float getFactor() {
        return this.factor;
    }
}
