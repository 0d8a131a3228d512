package net;

import net.minecraft.client.v;
import unnamed.DebugOverlay;
import unnamed.EffectIconOverlay;

/** The five HUD overlays in a fixed order; the HUD draws the chosen one. */
public class OverlayChooser {

	private final Overlay[] overlays = { new StatusOverlay(), new ServerInfoOverlay(), new DebugOverlay(),
			new EffectIconOverlay(), new ModuleListOverlay() };

	private int chosen;

	public void render(v client, int width, int height) {
		overlays[chosen].render(client, width, height);
	}

	public void next() {
		chosen = (chosen + 1) % overlays.length;
	}
}
