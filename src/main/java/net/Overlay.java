/*
 * The contract of one HUD overlay: drawing at a position, giving a title, and reacting to a click.
 */
package net;

import net.minecraft.client.v;

public interface Overlay {
	
	public static final v client = v.L();
	
	public void render(v client, int px, int py);
	
	public String getTitle();
	
	public void onClick(int button);

}
