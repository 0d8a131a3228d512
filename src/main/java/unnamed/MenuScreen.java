/*
 * Builds and draws a menu screen: a row of six equal-width buttons across the top, two stacked
 * buttons in the bottom-right corner and an optional centred button, all over a panorama, a
 * particle layer and a textured panel with status text. Every label and link comes from the static
 * strings table, filled once at class load. c() must run before drawing or ticking, because it
 * creates the panorama that a(int,int,float) and g() use. Clicks are routed by button id to other
 * screens, URL opens or h_2.s(), and the static toggled flag changes how setup, clicks and drawing
 * behave.
 */
package unnamed;

import net.*;
import net.minecraft.tn;
import net.minecraft.client.mc;
import net.minecraft.client.cd;
import net.minecraft.client.de;
import net.minecraft.client.mo;
import net.minecraft.client.sd;
import net.minecraft.client.td;

import org.lwjgl.Sys;
import org.lwjgl.opengl.GL11;

public class MenuScreen extends cd
{
    /**
     * Recreated on each c() call with the screen's current width and height, so it is null until
     * c() has run.
     */
    private PanoramaRenderer panorama;
    /**
     * Shared by all instances and built once from strings[20] at class load.
     */
    private static final TextureHolder panel;
    /**
     * Static, so particle state carries over between instances of this screen; g() updates it and
     * the draw method renders it.
     */
    private static final ParticleEmitter particles;
    /**
     * Holds 21 entries that the rest of the class reads by fixed index for labels, status texts
     * and links.
     */
    private static final String[] strings;
    /**
     * Each of c(), the click handler and the draw method copies it into a local first; the draw
     * method inverts it while tn.wb is set.
     */
    public static boolean toggled = false;

    // decodes the XOR-masked string table
    static
    {
        char key;
        int v1, x, index = 0;
        final String[] chars = new String[21];
        final String[] escape = chars;
        String str = "";
        v1 = -1;
        while (true)
        {
            char[] value = str.toCharArray();
            // Each character is XORed with one of five keys chosen by its position modulo 5, so
            // positions 0, 5 and 10 use 47, positions 1, 6 and 11 use 27, and so on.
            for (int s = value.length, i = 0; s > i; ++i)
            {
                char chr = value[i];
                x = i % 5;
                switch (x)
                {
                    case 0:
                        key = 47;
                        break;
                    case 1:
                        key = 27;
                        break;
                    case 2:
                        key = 64;
                        break;
                    case 3:
                        key = 49;
                        break;
                    default:
                        key = 66;
                        break;
                }
                value[i] = (char) (chr ^ key);
            }
            str = new String(value);
            // v1 starts at -1, which hits the default branch and stores slot 0; each case then
            // stores the next slot and advances v1, so cases 0 to 19 fill slots 1 to 20 and case
            // 19 ends the loop.
            switch (v1)
            {
                default:
                    chars[index] = str.intern();
                    index = 1;
                    str = "";
                    v1 = 0;
                    continue;
                case 0:
                    chars[index] = str.intern();
                    index = 2;
                    str = "";
                    v1 = 1;
                    continue;
                case 1:
                    chars[index] = str.intern();
                    index = 3;
                    str = "";
                    v1 = 2;
                    continue;
                case 2:
                    chars[index] = str.intern();
                    index = 4;
                    str = "";
                    v1 = 3;
                    continue;
                case 3:
                    chars[index] = str.intern();
                    index = 5;
                    str = "";
                    v1 = 4;
                    continue;
                case 4:
                    chars[index] = str.intern();
                    index = 6;
                    str = "";
                    v1 = 5;
                    continue;
                case 5:
                    chars[index] = str.intern();
                    index = 7;
                    str = "";
                    v1 = 6;
                    continue;
                case 6:
                    chars[index] = str.intern();
                    index = 8;
                    str = "";
                    v1 = 7;
                    continue;
                case 7:
                    chars[index] = str.intern();
                    index = 9;
                    str = "";
                    v1 = 8;
                    continue;
                case 8:
                    chars[index] = str.intern();
                    index = 10;
                    str = "";
                    v1 = 9;
                    continue;
                case 9:
                    chars[index] = str.intern();
                    index = 11;
                    str = "";
                    v1 = 10;
                    continue;
                case 10:
                    chars[index] = str.intern();
                    index = 12;
                    str = "";
                    v1 = 11;
                    continue;
                case 11:
                    chars[index] = str.intern();
                    index = 13;
                    str = "";
                    v1 = 12;
                    continue;
                case 12:
                    chars[index] = str.intern();
                    index = 14;
                    str = "";
                    v1 = 13;
                    continue;
                case 13:
                    chars[index] = str.intern();
                    index = 15;
                    str = "";
                    v1 = 14;
                    continue;
                case 14:
                    chars[index] = str.intern();
                    index = 16;
                    str = "";
                    v1 = 15;
                    continue;
                case 15:
                    chars[index] = str.intern();
                    index = 17;
                    str = "";
                    v1 = 16;
                    continue;
                case 16:
                    chars[index] = str.intern();
                    index = 18;
                    str = "";
                    v1 = 17;
                    continue;
                case 17:
                    chars[index] = str.intern();
                    index = 19;
                    str = "";
                    v1 = 18;
                    continue;
                case 18:
                    chars[index] = str.intern();
                    index = 20;
                    str = "";
                    v1 = 19;
                    continue;
                case 19:
                    chars[index] = str.intern();
                    break;
            }
            break;
        }
        // The table must be complete here, before panel is built, because the panel's constructor
        // reads slot 20.
        strings = escape;
        panel = new TextureHolder(strings[20]);
        particles = new ParticleEmitter(false);
    }

    /**
     * Returns false unconditionally in place of the base-class answer.
     */
    @Override
    public boolean j()
    {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void c()
    {
        boolean flag;
        flag = toggled;
        // Reopening or resizing discards the old panorama, because a new one is sized to the
        // current i and j_2 on every call.
        this.panorama = new PanoramaRenderer(this.i, this.j_2);
        this.panorama.initialize();
        // Clearing first keeps repeated calls from stacking duplicate buttons in k_2.
        this.k_2.clear();
        // With i = 854, w = 143 and the six top buttons start at x = 0, 143, 286, 429, 572 and
        // 715; the extra 1 makes the row cover 858 pixels, so truncation leaves no gap at the
        // right edge.
        int w = this.i / 6 + 1;
        int x = 0;
        this.k_2.add(new FadeButton(1, x, 0, w, 20, mo.a(strings[12], new Object[0])));
        x += w; this.k_2.add(new FadeButton(2, x, 0, w, 20, mo.a(strings[10], new Object[0])));
        x += w; this.k_2.add(new FadeButton(0, x, 0, w, 20, strings[13]));
        x += w; this.k_2.add(new FadeButton(3, x, 0, w, 20, strings[15]));
        // Button 7's label depends on friend-list membership, matching the two branches of case 7
        // in the click handler.
        x += w; this.k_2.add(new FadeButton(7, x, 0, w, 20, ClientSettings.isInFriendList() ? strings[14] : strings[11]));
        x += w; this.k_2.add(new FadeButton(5, x, 0, w, 20, strings[19]));
        // Buttons 4 and 10 are 80 pixels wide in the bottom-right corner, with 10 directly above
        // 4.
        this.k_2.add(new FadeButton(4, this.i - 80, this.j_2 - 20, 80, 20, mo.a(strings[18], new Object[0])));
        this.k_2.add(new FadeButton(10, this.i - 80, this.j_2 - 40, 80, 20, strings[17]));
        // Button 6 exists only when getLastKey() is 1; it is 45 wide, starts 22 left of centre and
        // sits 30 below mid-height.
        if (ClientSettings.getLastKey() == 1)
        {
            this.k_2.add(new FadeButton(6, this.i / 2 - 22, this.j_2 / 2 + 30, 45, 20, strings[16]));
        }
        // Each call made while toggled is set flips tn.wb, the same static the draw method tests
        // before it inverts toggled.
        if (flag)
        {
            tn.wb = !tn.wb;
        }
    }

    @Override
    protected void a(mc gbtn)
    {
        boolean flag;
        flag = toggled;
        // while toggled is set, each action falls through to the next one
        switch (gbtn.m)
        {
            // Ids without a case do nothing, and this branch's break keeps it from running into
            // case 10.
            default:
            {
                break;
            }
            case 10:
            {
                // Case order sets the chain: with toggled set, a click on button 10 runs every
                // action below it down to the key-list screen, while button 0 runs only its own.
                this.h_2.a(new td(this, this.h_2.N));
                if (!flag) {
                    break;
                }
            }
            case 1:
            {
                this.h_2.a(new de(this));
                if (!flag) {
                    break;
                }
            }
            case 2:
            {
                this.h_2.a(new sd(this));
                if (!flag) {
                    break;
                }
            }
            case 3:
            {
                this.h_2.a(new SideMenuScreen(this));
                if (!flag) {
                    break;
                }
            }
            case 4:
            {
                // No screen is opened here; with toggled set, the cases after it still run.
                this.h_2.s();
                if (!flag) {
                    break;
                }
            }
            case 5:
            {
                this.h_2.a(new PopupScreen(this));
                if (!flag) {
                    break;
                }
            }
            case 6:
            {
                // Button 6 and id 8 both open strings[9]; no button built in c() has id 8, so case
                // 8 runs only when an earlier case falls through.
                StringBuilder url = new StringBuilder();
                url.append(strings[9]);
                Sys.openURL(url.toString());
                if (!flag) {
                    break;
                }
            }
            case 7:
            {
                // Friend-list members get the overlay screen and stop unless toggled is set;
                // everyone else, and members while toggled, go on to open the strings[8] link.
                if (ClientSettings.isInFriendList())
                {
                    this.h_2.a(new OverlayScreen(this));
                    if (!flag) {
                        break;
                    }
                }
                StringBuilder url = new StringBuilder();
                url.append(strings[8]);
                Sys.openURL(url.toString());
                if (!flag) {
                    break;
                }
            }
            case 8:
            {
                StringBuilder url = new StringBuilder();
                url.append(strings[9]);
                Sys.openURL(url.toString());
                if (!flag) {
                    break;
                }
            }
            case 0:
            {
                // As the last case, this ends every fall-through chain.
                this.h_2.a(new KeyListScreen(this));
            }
        }
    }

    @Override
    protected void a(int keyChar, int keyCode, int renderer) {
        // Passes each key event straight to the superclass and adds no handling of its own.
        super.a(keyChar, keyCode, renderer);
    }

    @Override
    public void a(int mouseX, int mouseY, float delta)
    {
        boolean flag;
        flag = toggled;
        // The background pass comes first, then panorama, particles, buttons via super, panel and
        // texts, with the fade drawn last on top.
        i();
        String str = getStatusText(ClientSettings.getLastKey());
        float width = 100;
        float distance = 150;
        // Integer division happens before widening: with i = 854 and j_2 = 480, x = 277 and y =
        // 170, so the 300 by 100 panel sits at (277, 180) and the status text at y 260.
        float x = this.i / 2 - distance;
        float y = this.j_2 / 2 - 70;
        // Colour is set to white before each textured layer so neither picks up a tint from
        // earlier GL state.
        GL11.glColor3f(1, 1, 1);
        this.panorama.render(mouseX, mouseY, delta);
        particles.renderParticles();
        super.a(mouseX, mouseY, delta);
        GL11.glColor3f(1, 1, 1);
        panel.drawTexture(x, y + 10, 2 * distance, width);
        {
            // Bottom-left line: h_2.W().c() followed by strings[2] and strings[0], plus strings[1]
            // while a session is active, drawn at x 2 with its top one text height above the
            // bottom edge.
            StringBuilder info = new StringBuilder(new StringBuilder().append(this.h_2.W().c()).append(strings[2]).toString() + "" + strings[0]);
            if (ClientSettings.isSessionActive())
            {
                info.append(strings[1]);
            }
            String infoStr = info.toString();
            ClientSettings.drawTextShadow(infoStr, 2.0, this.j_2 - ClientSettings.getStringHeight(""), 0x4FCCCCCC);
        }
        {
            // Centred by subtracting half the string's width from the screen's horizontal middle.
            ClientSettings.drawTextShadow(str, this.i / 2 - ClientSettings.getStringWidth(str) / 2, y + 90, 0xCFCCCCCC);
        }
        panorama.drawFade();
        // While tn.wb is set, each frame inverts toggled relative to the value read at the start
        // of this call.
        if (tn.wb)
        {
            toggled = !flag;
        }
    }

    @Override
    public void g() {
        // Ticks the base screen first, then advances the panorama and the shared particle emitter
        // once each.
        super.g();
        this.panorama.tick();
        particles.updateParticles();
    }

    /**
     * -1, 1 and -2 each select a fixed entry, 0 picks one of two entries by session state, and any
     * other code, such as 7, is shown as its digits "7".
     */
    private String getStatusText(int status) {
        String result;
        switch (status) {
            case -1: {
                result = strings[5];
                break;
            }
            case 0: {
                if (ClientSettings.isSessionActive())
                {
                    result = strings[3];
                } else
                {
                    result = strings[7];
                }
                break;
            }
            case 1: {
                result = strings[4];
                break;
            }
            case -2: {
                result = strings[6];
                break;
            }
            default: {
                result = String.valueOf(status);
            }
        }
        return result;
    }
}
