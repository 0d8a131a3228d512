package net;

import net.minecraft.ccb;
import net.minecraft.client.um;
import net.minecraft.eu;
import net.minecraft.iu;
import net.minecraft.np;
import net.minecraft.tn;
import net.minecraft.yn;

import unnamed.BoxRenderer;
import unnamed.GuardedBoxRenderer;

import org.lwjgl.opengl.GL11;

public class TracerModule extends KeyBindModule implements RenderListener
{
    private static final String[] strings;

    static {
        strings = new String[]{
            decrypt(""),
            decrypt(""),
            decrypt(""),
            decrypt(""),
            decrypt(""),
            decrypt(""),
            decrypt(""),
            decrypt(""),
            decrypt("")
        };
    }

    private final GuardedBoxRenderer boxModel;

    private final BoxRenderer arrowModel;

    private final Checkbox mobSetting = new Checkbox(strings[5]);

    private final Checkbox playerSetting = new Checkbox(strings[7]);

    private final Checkbox animalSetting = new Checkbox(strings[6]);

    private final Checkbox villagerSetting = new Checkbox(strings[2]);

    private final Checkbox modelSetting = new Checkbox(strings[4]);

    private final Checkbox lineSetting = new Checkbox(strings[8]);

    public TracerModule()
    {
        super(strings[1], 48);
        setEnabled2(false);
        setDescription(strings[0]);
        setDisplayName(strings[3]);
        setCategory(Category.RENDER);
        addSettings(new ModuleOption[]{this.mobSetting,
                           this.playerSetting,
                           this.animalSetting,
                           this.villagerSetting,
                           this.modelSetting,
                           this.lineSetting});
        modelSetting.setChecked(true);
        lineSetting.setChecked(true);
        playerSetting.setChecked(true);
        mobSetting.setChecked(true);
        final float minX = -0.4f;
        final float minY = 0.0f;
        final float minZ = -0.4f;
        final float maxX = 0.4f;
        final float maxY = 1.9f;
        final float maxZ = 0.4f;
        this.boxModel = new GuardedBoxRenderer(ccb.a(minX, minY, minZ, maxX, maxY, maxZ));
        this.arrowModel = new BoxRenderer(ccb.a(minX, minY, minZ, maxX, maxY, maxZ));
        if (Flags.debug) {
            tn.wb = !tn.wb;
        }
    }

    @Override
    protected void onEnable()
    {
        ClientSettings.subscribe(this);
    }

    @Override
    protected void onDisable()
    {
        ClientSettings.unsubscribe(this);
    }

    @Override
    public void onRender(final RenderEvent event)
    {
        for (final Object o : minecraft.s.b) {
            if (o instanceof yn) {
                final yn entity = (yn)o;
                if (entity == minecraft.u) {
                    continue;
                }
                if (entity.D || (!this.shouldRender(entity) && !Flags.debug)) {
                    continue;
                }
                // Entity position relative to the render origin
                final float dx = (float)(event.lerp(entity.i, entity.l) - um.d);
                final float dy = (float)(event.lerp(entity.j, entity.m) - um.e);
                final float dz = (float)(event.lerp(entity.k, entity.n) - um.f);
                final float distance = minecraft.u.a((tn)entity);
                final boolean toggled = entity instanceof np && ClientSettings.isToggled(entity.a());
                if (this.lineSetting.isChecked()) {
                    this.setEntityColor(distance, toggled, 1.0f);
                    GL11.glBegin(GL11.GL_LINES);
                    GL11.glVertex3d(0.0, 0.0, 0.0);
                    GL11.glVertex3d(dx, dy, dz);
                    GL11.glEnd();
                }
                if (!this.modelSetting.isChecked()) {
                    continue;
                }
                if (entity instanceof np) {
                    this.setEntityColor(distance, toggled, 0.75f);
                    GL11.glPushMatrix();
                    GL11.glTranslatef(dx, dy, dz);
                    GL11.glRotatef(-entity.r, 0.0f, 1.0f, 0.0f);
                    this.boxModel.renderUnlit();
                    this.setEntityColor(distance, toggled, 0.55f);
                    this.arrowModel.renderLit();
                    GL11.glPopMatrix();
                }
            }
        }
    }

    private boolean shouldRender(final yn entity) {
        if (this.playerSetting.isChecked() && entity instanceof np) {
            return true;
        }
        if (this.animalSetting.isChecked() && entity instanceof eu) {
            return true;
        }
        return this.villagerSetting.isChecked() && entity instanceof iu;
    }
    
    private void setEntityColor(final float distance, final boolean toggled, final float alpha) {
        final boolean debug = Flags.debug;
        if (toggled) {
            GL11.glColor4f(0.0f, 0.5f, 0.75f, alpha);
            if (!debug) {
                return;
            }
        }
        if (this.mobSetting.isChecked()) {
            // Colour shifts from red towards yellow with distance
            GL11.glColor4f(1.0f, distance / 64.0f, 0.0f, alpha);
            if (!debug) {
                return;
            }
        }
        GlStateHelper.apply(ClientSettings.getOverlayColor());
    }

    // Strings are stored XOR-encoded with a five-value key
    private static String decrypt(final String encoded) {
        final char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            final int key;
            switch (i % 5) {
                case 0:
                    key = 118;
                    break;
                case 1:
                    key = 53;
                    break;
                case 2:
                    key = 21;
                    break;
                case 3:
                    key = 28;
                    break;
                default:
                    key = 15;
                    break;
            }
            chars[i] = (char)(chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
