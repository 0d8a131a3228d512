package net;

import net.minecraft.client.Minecraft;

public interface Widget3 {
	
	public static final Minecraft client = Minecraft.L();
	
	public void render(Minecraft client, int px, int py);
	
	public String getTitle();
	
	public void onClick(int button);

}
