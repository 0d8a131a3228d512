package net;

import org.lwjgl.opengl.GL11;

public class CircleShape
        extends VertexBuffer {
    public CircleShape(float diameter, float segments) {
        this.buildCircle(diameter, segments);
    }

    public CircleShape(float diameter) {
        this(diameter, 360.0f);
    }

    public void buildCircle(float diameter, float segments) {
        float radius = diameter / 2.0f;
        int step = 0;
        boolean checkBounds = uploads == 0;
        while (true) {
            if (checkBounds) {
                if (!((float) step < segments)) {
                    this.upload();
                    return;
                }
                checkBounds = false;
                continue;
            }
            float angle = (float) Math.PI * 2 * (float) step / segments;
            System.out.println(step + ":" + angle);
            double x = Math.cos(angle) * radius;
            double y = Math.sin(angle) * radius;
            this.addVertex(x, y, 0.0);
            ++step;
            checkBounds = true;
        }
    }

    public void renderLoop() {
        this.draw(GL11.GL_LINE_LOOP);
    }
}
