package net;

import net.minecraft.tn;

public class SpeedModule extends KeyBindModule implements UpdateListener {
	
	private final NumberSetting speedSetting = new NumberSetting(STRINGS[1], 1, 1, 5, 0.5F);

	private static final String[] STRINGS;
	
	static {
		String[] strings = new String[4];
		String[] encoded = { "", "", "", "" };

		for (int b = 0; b < encoded.length; b++) {
			char[] s2 = encoded[b].toCharArray();

			for (int k = 0; k < s2.length; k++) {
				char c;

				switch (k % 5) {
					case 0:
						c = 14;
						break;
					case 1:
						c = 111;
						break;
					case 2:
						c = 38;
						break;
					case 3:
						c = 'j';
						break;
					default:
						c = 'f';
				}

				s2[k] = (char) (s2[k] ^ c);
			}

			strings[b] = new String(s2).intern();
		}

		STRINGS = strings;
	}

	public SpeedModule() {
		super(STRINGS[0], 33);

		setCategory(Category.MOVEMENT);

		NumberSettings.register(speedSetting);

		addSettings(new ModuleOption[]{new SliderOption(speedSetting)});

		setDisplayName(STRINGS[3]);
		setDescription(STRINGS[2]);

		if (MovementFlags.DEBUG_MODE) {
			tn.wb = !tn.wb;
		}
	}

	@Override
	protected void onEnable() {
		ClientSettings.subscribe(this);
	}

	@Override
	protected void onDisable() {
		ClientSettings.unsubscribe(this);

		if (minecraft.u != null) {
			minecraft.u.ed.a(0.05F);
			minecraft.u.ed.b = false;
		}
	}


	@Override
	public void onPreUpdate(UpdateEvent event) {
		float moveSpeed = speedSetting.getValue() / 20.0F;

		minecraft.u.ed.a(moveSpeed);
		minecraft.u.ed.b = true;

		if (minecraft.u.K > 3) {
			minecraft.u.w = true;
		}
	}

	@Override
	public void onPostUpdate(UpdateEvent event) {
		if (minecraft.u.K > 3) {
			minecraft.u.w = false;
		}
	}

}
