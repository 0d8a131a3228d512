/*
 * Draws a button with a translucent black background that fades up while the mouse lies inside the
 * rectangle bounded by j, k, h_2 and i and fades down otherwise, then draws the label text in one
 * of three colours.
 */
package unnamed;

import java.awt.Color;

import net.ClientSettings;
import net.Timer;
import net.minecraft.client.mc;

import org.lwjgl.opengl.GL11;

public class FadeButton extends mc {
	
	private int alpha = 10; //Initial value on Start
	private int padX = 0;
	private int padY = 0;
	
	private long lastUpdate;
	
	public FadeButton(int id, int x, int y, int width, int height, String text) {
		super(id, x, y, width, height, text);
	}
	public FadeButton(int id, int x, int y, String text) {
		super(id, x, y, 200, 20, text);
	}
	
	@Override
	public void a(net.minecraft.client.v g, int mx, int my) {
		if(!o)
			return;
		
		int gray;
		// gray is taken before updateAlpha runs, so the first draw uses the starting alpha of 10;
		// afterwards alpha stays within 75..175, giving 37..87 when n is false.
		if(n)
			gray = alpha;
		else
			gray = alpha / 2;
		
		Color c = new Color(0, 0, 0, gray);
		
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		boolean hovered = (mx >= j 
				&& my >= k 
				&& mx < j + h_2 
				&& my < k + i);
		p = hovered;
		
		//Update Alpha
		updateAlpha();
		
		this.a(j - padX, k - padY,
			j + h_2 + padX, k + i + padY,
			c.getRGB());
		
		b(g, mx, my);
		
		int text_color = 14737632;
		
		if(!n)
			text_color = 14079702;
		else if(p)
			text_color = 16777215;
		
		ClientSettings.getFontRenderer().drawStringWithShadow(l, j + h_2 / 2 - 1, 
				k + (i - 7) / 2, text_color);
	}
	
	private void updateAlpha() {
		// Steps at most once per 15 units of Timer.now(), +15 when p and n are both true and -5
		// otherwise, so going from 75 to 175 takes 7 steps but falling back takes 20.
		if(Timer.now() - lastUpdate >= 15L) {
			if(p && n) {
				alpha += 15;
			} else {
				alpha -= 5;
			}
			lastUpdate = Timer.now();
		}
		
		if(alpha < 75)
			alpha = 75;
		if(alpha > 175)
			alpha = 175;
	}
}
