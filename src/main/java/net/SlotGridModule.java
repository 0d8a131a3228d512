package net;

/** A module whose option is a 5x5 grid of slots that can each be selected. */
public class SlotGridModule extends KeyBindModule {

	private final boolean[] selectedSlots = new boolean[25];

	public SlotGridModule(String name) {
		super(name);
		setCategory(Category.PLAYER);
		addSettings(new ModuleOption[]{new GridSlotButton(this)});
	}

	@Override
	protected void onEnable() {}

	@Override
	protected void onDisable() {}

	public boolean[] getSelectedSlots() {
		return selectedSlots;
	}

	static net.minecraft.client.v getMinecraft(SlotGridModule module) {
		return module.minecraft;
	}
}
