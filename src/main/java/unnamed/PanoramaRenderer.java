/*
 * Draws an animated cube panorama background. Six face textures are rendered with a wide
 * perspective into a 256 by 256 viewport, and that region is then copied into a texture and
 * blended back over itself to blur it. The blurred image is stretched over the width by height
 * area, with an overlay rectangle and particles drawn on top. initialize must run before render
 * because it creates the texture that drawFeedback copies into. tick advances the rotation time
 * and the particles and lowers the fade value that drawFade uses as alpha.
 */
package unnamed;

import net.GlStateHelper;
import net.ParticleEmitter;
import net.Timer;
import net.minecraft.bc;
import net.minecraft.client.dk;
import net.minecraft.client.kk;
import net.minecraft.client.lc;
import net.minecraft.client.v;
import net.minecraft.client.wm;
import net.minecraft.odb;
import net.minecraft.tn;
import net.minecraft.zdb;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Project;

public class PanoramaRenderer extends lc {
   /**
    * drawCubeFaces indexes this array by face number, so the order decides which texture lands on
    * which cube side.
    */
   private static final zdb[] faceTextures;
   /**
    * Size of the target area; it is used for the final quad, for the overlays and, through its
    * aspect ratio, for the crop chosen in render.
    */
   private int width;
   private int height;
   private v minecraft = v.L();
   /**
    * Counts tick calls; drawCubeFaces adds partialTicks to it so the rotation moves smoothly
    * between ticks.
    */
   private int ticks;
   /**
    * Created in initialize over renderTarget; drawFeedback copies the framebuffer into it each
    * call.
    */
   private zdb panoramaTexture;
   private wm renderTarget;
   private static final ParticleEmitter particles;
   private static final Timer frameTimer;
   /**
    * Alpha from 0 to 255 for drawFade; tick lowers it in steps of 15 while it is positive, e.g. 40
    * goes to 25, 10, -5 and then stays.
    */
   private int fade;
   /**
    * Read into a local at the start of initialize and render; initialize raises it when tn.wb is
    * set, and render flips tn.wb when the value read was nonzero.
    */
   public static int reentryCount;
   private static final String[] strings;

   static {
      String[] decoded = new String[7];
      decoded[0] = decode("");
      decoded[1] = decode("");
      decoded[2] = decode("");
      decoded[3] = decode("");
      decoded[4] = decode("");
      decoded[5] = decode("");
      decoded[6] = decode("");
      strings = decoded;
      faceTextures = new zdb[]{new zdb(strings[6]), new zdb(strings[1]), new zdb(strings[5]), new zdb(strings[3]), new zdb(strings[4]), new zdb(strings[2])};
      particles = new ParticleEmitter(false);
      frameTimer = new Timer();
   }

   // XOR-decodes an obfuscated string literal
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();
      for (int index = 0; index < chars.length; index++) {
         int key;
         switch (index % 5) {
            case 0:
               key = 16;
               break;
            case 1:
               key = 46;
               break;
            case 2:
               key = 64;
               break;
            case 3:
               key = 15;
               break;
            default:
               key = 37;
               break;
         }
         chars[index] = (char) (chars[index] ^ key);
      }
      return new String(chars).intern();
   }

   public PanoramaRenderer(int width, int height) {
      this.width = width;
      this.height = height;
   }

   public void initialize() {
      int flag = reentryCount;

      try {
         this.fade = 0;
         // 256 by 256 matches the viewport set in render and the region copied in drawFeedback.
         this.renderTarget = new wm(256, 256);
         this.panoramaTexture = this.minecraft.Z().a(strings[0], this.renderTarget);
         if(tn.wb) {
            reentryCount = flag + 1;
         }
      } catch (bc e) {
         throw e;
      }
   }

   public void tick() {
      try {
         ++this.ticks;
         particles.updateParticles();
         if(this.fade > 0) {
            this.fade -= 15;
         }

      } catch (bc e) {
         throw e;
      }
   }

   private void drawCubeFaces(int mouseX, int mouseY, float partialTicks) {
      kk tessellator = kk.w;
      GL11.glMatrixMode(GL11.GL_PROJECTION);
      GL11.glPushMatrix();
      GL11.glLoadIdentity();
      // A 120 degree view with aspect 1 fills the square viewport, and the 0.05 to 10 depth range
      // encloses the cube, whose faces lie one unit from the centre.
      Project.gluPerspective(120.0F, 1.0F, 0.05F, 10.0F);
      GL11.glMatrixMode(GL11.GL_MODELVIEW);
      GL11.glPushMatrix();
      GL11.glLoadIdentity();
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
      GL11.glRotatef(90.0F, 0.0F, 0.0F, 1.0F);
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glDisable(GL11.GL_ALPHA_TEST);
      GL11.glDisable(GL11.GL_CULL_FACE);
      // With depth writes off, later faces and passes overdraw earlier ones purely by blending.
      GL11.glDepthMask(false);
      dk.c(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
      int gridSize = 8;

      // each pass draws the cube again with a tiny offset and lower alpha
      for (int pass = 0; pass < gridSize * gridSize; pass++) {
         GL11.glPushMatrix();
         // Pass 9 gives column 1 and row 1, so both offsets are (0.125 - 0.5) / 64, about -0.0059,
         // and these small shifts across 64 passes soften the cube's edges.
         float offsetX = ((float)(pass % gridSize) / gridSize - 0.5F) / 64.0F;
         float offsetY = ((float)(pass / gridSize) / gridSize - 0.5F) / 64.0F;
         GL11.glTranslatef(offsetX, offsetY, 0.0F);
         GL11.glRotatef(odb.a((this.ticks + partialTicks) / 400.0F) * 25.0F + 20.0F, 1.0F, 0.0F, 0.0F);
         // Yaw turns 0.1 degree per tick, a full circle every 3600 ticks.
         GL11.glRotatef(-(this.ticks + partialTicks) * 0.1F, 0.0F, 1.0F, 0.0F);

         // Faces 0 to 3 step around the vertical axis in 90 degree turns, and faces 4 and 5 tilt
         // about the x axis; each quad is drawn at z = 1 in its rotated frame.
         for (int face = 0; face < 6; face++) {
            GL11.glPushMatrix();
            if(face == 1) {
               GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
            }

            if(face == 2) {
               GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
            }

            if(face == 3) {
               GL11.glRotatef(-90.0F, 0.0F, 1.0F, 0.0F);
            }

            if(face == 4) {
               GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
            }

            if(face == 5) {
               GL11.glRotatef(-90.0F, 1.0F, 0.0F, 0.0F);
            }

            this.minecraft.Z().a(faceTextures[face]);
            tessellator.c();
            // Integer division makes alpha fall with the pass: 255 for pass 0, 127 for pass 1, 3
            // for pass 63.
            tessellator.a(16777215, 255 / (pass + 1));
            float inset = 0.0F;
            tessellator.a(-1.0D, -1.0D, 1.0D, 0.0F + inset, 0.0F + inset);
            tessellator.a(1.0D, -1.0D, 1.0D, 1.0F - inset, 0.0F + inset);
            tessellator.a(1.0D, 1.0D, 1.0D, 1.0F - inset, 1.0F - inset);
            tessellator.a(-1.0D, 1.0D, 1.0D, 0.0F + inset, 1.0F - inset);
            tessellator.a();
            GL11.glPopMatrix();
         }

         GL11.glPopMatrix();
         // Set after the first pass, so only pass 0 writes alpha and later passes leave it
         // untouched.
         GL11.glColorMask(true, true, true, false);
      }

      tessellator.b(0.0D, 0.0D, 0.0D);
      // Restores the color mask, both matrices and the depth and culling state so later drawing is
      // not affected.
      GL11.glColorMask(true, true, true, true);
      GL11.glMatrixMode(GL11.GL_PROJECTION);
      GL11.glPopMatrix();
      GL11.glMatrixMode(GL11.GL_MODELVIEW);
      GL11.glPopMatrix();
      GL11.glDepthMask(true);
      GL11.glEnable(GL11.GL_CULL_FACE);
      GL11.glEnable(GL11.GL_DEPTH_TEST);
   }

   private void drawFeedback(float partialTicks) {
      this.minecraft.Z().a(this.panoramaTexture);
      // Linear filtering lets the shifted texture coordinates below sample between texels, which
      // produces the blur.
      GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
      GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
      // Copies the lower-left 256 by 256 pixels of the framebuffer into level 0 of the bound
      // texture, which is why render sets that viewport first.
      GL11.glCopyTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 0, 0, 0, 0, 256, 256);
      GL11.glEnable(GL11.GL_BLEND);
      dk.c(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
      GL11.glColorMask(true, true, true, false);
      kk tessellator = kk.w;
      tessellator.c();
      GL11.glDisable(GL11.GL_ALPHA_TEST);
      int passes = 3;

      // blends the copied frame over itself with small horizontal shifts
      for (int pass = 0; pass < passes; pass++) {
         tessellator.a(1.0F, 1.0F, 1.0F, 1.0F / (pass + 1));
         int areaWidth = this.width;
         int areaHeight = this.height;
         // With 3 passes, passes / 2 is 1, so the offsets are -1/256, 0 and +1/256, one texel each
         // way, at alphas 1, 1/2 and 1/3.
         float offset = (pass - passes / 2) / 256.0F;
         tessellator.a((double)areaWidth, (double)areaHeight, d, 0.0F + offset, 1.0D);
         tessellator.a((double)areaWidth, 0.0D, d, 1.0F + offset, 1.0D);
         tessellator.a(0.0D, 0.0D, d, 1.0F + offset, 0.0D);
         tessellator.a(0.0D, (double)areaHeight, d, 0.0F + offset, 0.0D);
      }

      tessellator.a();
      GL11.glEnable(GL11.GL_ALPHA_TEST);
      GL11.glColorMask(true, true, true, true);
   }

   public void render(int mouseX, int mouseY, float partialTicks) {
      int flag = reentryCount;
      this.minecraft.b().e();
      GL11.glViewport(0, 0, 256, 256);
      this.drawCubeFaces(mouseX, mouseY, partialTicks);
      // Each call copies the previous call's result, so seven calls widen the blur step by step.
      this.drawFeedback(partialTicks);
      this.drawFeedback(partialTicks);
      this.drawFeedback(partialTicks);
      this.drawFeedback(partialTicks);
      this.drawFeedback(partialTicks);
      this.drawFeedback(partialTicks);
      this.drawFeedback(partialTicks);
      this.minecraft.b().a(true);
      // Switches back to a viewport of minecraft.o by minecraft.p to draw the blurred texture at
      // full size.
      GL11.glViewport(0, 0, this.minecraft.o, this.minecraft.p);
      kk tessellator = kk.w;
      tessellator.c();

      float scale;
      // The longer side fixes the scale so the sampled region keeps the area's aspect ratio: for
      // 400 by 300, scale is 0.3, widthExtent is 120 / 256, about 0.469, and heightExtent is 90 /
      // 256, about 0.352, around a centre of 0.5.
      if(this.width > this.height) {
         scale = 120.0F / this.width;
      } else {
         scale = 120.0F / this.height;
      }

      float heightExtent = this.height * scale / 256.0F;
      float widthExtent = this.width * scale / 256.0F;
      tessellator.a(1.0F, 1.0F, 1.0F, 1.0F);
      int areaWidth = this.width;
      int areaHeight = this.height;
      // The texture is sampled transposed: the first coordinate spans heightExtent and the second
      // spans widthExtent.
      tessellator.a(0.0D, (double)areaHeight, d, 0.5F - heightExtent, 0.5F + widthExtent);
      tessellator.a((double)areaWidth, (double)areaHeight, d, 0.5F - heightExtent, 0.5F - widthExtent);
      tessellator.a((double)areaWidth, 0.0D, d, 0.5F + heightExtent, 0.5F - widthExtent);
      tessellator.a(0.0D, 0.0D, d, 0.5F + heightExtent, 0.5F + widthExtent);
      tessellator.a();
      GlStateHelper.drawRect(0.0D, 0.0D, this.width, this.height, 1862270976);

      particles.renderParticles();
      // New particles are spawned across the whole area only once frameTimer reports 15 elapsed,
      // and the reset restarts that wait.
      if(frameTimer.hasElapsed(15)) {
         particles.spawnParticle(0, 0, this.width, this.height, 55.0F, 15.0F);
         frameTimer.reset();
      }

      if(flag != 0) {
         tn.wb = !tn.wb;
      }
   }

   public void drawFade() {
      // With fade at 0 the black rectangle is fully transparent.
      GL11.glColor4f(0.0F, 0.0F, 0.0F, this.fade / 255.0F);
      GlStateHelper.drawRect(0.0D, 0.0D, this.width, this.height);
   }
}
