package net;

import java.util.Iterator;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import net.minecraft.odb;
import net.minecraft.tn;

import org.lwjgl.opengl.GL11;

public class ParticleEmitter {

    public ParticleEmitter(){
        this(false);
    }

    public ParticleEmitter(boolean prolong){
        this.prolong = prolong;
    }

    private static final TextureHolder texture;

    private final Random random = new Random();

    private final Set particles = new CopyOnWriteArraySet();

    private final boolean prolong;

    public void renderParticles() {
        Iterator i = this.particles.iterator();
        while (i.hasNext()) {
            Particle particle = (Particle)i.next();
            Particle.advanceParticle(particle);
            GL11.glPushMatrix();
            texture.bindTexture();
            float f1 = particle.age / getMaxAge() / 5f;
            GL11.glScalef(f1, f1, f1);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, particle.age / getMaxAge() / 5f);
            drawTexturedRect(320, 32, particle.posX * (1 / f1), particle.posY * (1 / f1),
                    32, 32, 320 - odb.f(particle.age / (getMaxAge() / 10.0F)) * 32,
                    0, 32, 32);
            GL11.glPopMatrix();
        }
    }

    private void drawTexturedRect(int imageWidth, int imageHeight, float x, float y, float width, float height,
                                  float posX, float posY, float assumedWidth, float assumedHeight){
        float f1 = posX / imageWidth;
        float f2 = posY / imageHeight;
        float f3 = assumedWidth / imageWidth;
        float f4 = assumedHeight / imageHeight;
        boolean texEnabled = GL11.glGetBoolean(GL11.GL_TEXTURE_2D);
        boolean blendEnabled = GL11.glGetBoolean(GL11.GL_BLEND);
        GL11.glPushMatrix();
        {
            GL11.glEnable(GL11.GL_BLEND);
            {
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glEnable(GL11.GL_TEXTURE_2D);
                {
                    GL11.glBegin(GL11.GL_TRIANGLES);
                    {
                        GL11.glTexCoord2f(f1 + f3, f2);
                        GL11.glVertex2d(x + width, y);
                        GL11.glTexCoord2f(f1, f2);
                        GL11.glVertex2d(x, y);
                        GL11.glTexCoord2f(f1, f2 + f4);
                        GL11.glVertex2d(x, y + height);
                        GL11.glTexCoord2f(f1, f2 + f4);
                        GL11.glVertex2d(x, y + height);
                        GL11.glTexCoord2f(f1 + f3, f2 + f4);
                        GL11.glVertex2d(x + width, y + height);
                        GL11.glTexCoord2f(f1 + f3, f2);
                        GL11.glVertex2d(x + width, y);
                    }
                    GL11.glEnd();
                    if (!texEnabled) {
                        GL11.glDisable(GL11.GL_TEXTURE_2D);
                    }
                }
            }
            if (!blendEnabled) {
                GL11.glDisable(GL11.GL_BLEND);
            }
        }
        GL11.glPopMatrix();
    }

    public void updateParticles() {
        Iterator i = this.particles.iterator();
        while (i.hasNext()) {
            Particle particle = (Particle)i.next();
            Particle.jostleParticle(particle);
            if (particle.age <= 0.0F) {
                this.particles.remove(particle);
            }
        }
        if (!enabled) {
            if (tn.wb) {
                enabled = !enabled;
            }
        }
    }

    public void spawnParticle(int lowX, int lowY, int highX, int highY, float velY, float velX) {
        int x = lowX + this.random.nextInt(highX - lowX);
        int y = lowY + this.random.nextInt(highY - lowY);

        Particle particle = new Particle(this, x, y, velY, velX, null);
        this.particles.add(particle);
        if (enabled) {
            tn.wb = !tn.wb;
        }
    }

    private int getMaxAge() {
        return 50;
    }

    // Accessors used by Particle.
    static Random getRandom(ParticleEmitter emitter) {
        return emitter.random;
    }

    static int getMaxAgeOf(ParticleEmitter emitter) {
        return emitter.getMaxAge();
    }

    static boolean isProlonged(ParticleEmitter emitter) {
        return emitter.prolong;
    }

    public static boolean enabled = false;

    private static final String textureName;

    static{
        // Decodes the string constant; each char is XORed with a repeating five-value key.
        final int[] key = {57, 122, 28, 32, 59};
        char[] arr = "".toCharArray();
        for(int i = 0; i < arr.length; i++){
            arr[i] ^= key[i % 5];
        }
        textureName = new String(arr).intern();
        texture = new TextureHolder(textureName);
    }
}
