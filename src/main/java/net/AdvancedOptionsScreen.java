package net;

import net.minecraft.client.cd;
import net.minecraft.client.mc;

/** A page of the client's options that holds no setting yet: only the way back. */
public class AdvancedOptionsScreen extends cd {
	private final ClientOptionsScreen parentScreen;

	public AdvancedOptionsScreen(ClientOptionsScreen parent) {
		parentScreen = parent;
	}

	@Override
	public void c() {
		k_2.add(new mc(0, i / 2 - 100, j_2 / 6 + 168, ""));
	}

	@Override
	protected void a(mc button) {
		h_2.a(parentScreen);
	}

	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {
		i();
		super.a(mouseX, mouseY, partialTicks);
	}
}
