package net;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XRayModule extends KeyBindModule {

	public static final XRayModule instance;

	private boolean[] visibleBlocks = new boolean[4096];
	private float savedGamma;

	private final NumberSetting opacitySetting = new NumberSetting(STRINGS[3], 0, 70, 100, 1);
	private final File saveFile = new File(ClientSettings.baseDir, STRINGS[0]);

	private final int[] whitelist = {};

	public static boolean debugMode;
	public static boolean debugMode2;

	private XRayModule() {
		super(STRINGS[1], 45);

		setDisplayName(STRINGS[4]);
		setDescription(STRINGS[2]);
		setCategory(Category.WORLD);

		NumberSettings.register(opacitySetting);

		addSettings(new ModuleOption[]{new MouseDragHandler(this, opacitySetting)});
	}

	@Override
	protected void onEnable() {
		savedGamma = minecraft.N.qd;
		minecraft.N.qd = 10;
	}

	@Override
	protected void onDisable() {
		minecraft.N.qd = savedGamma;
	}

	@Override
	public void toggle() {
		super.toggle();
		net.minecraft.client.v.L().t_2.c();
	}

	public boolean isBlockVisible(int index) {
		return visibleBlocks[index];
	}

	public int getVisibilityCode(net.minecraft.cc bp) {
		if (!isEnabled()) {
			return 0;
		}

		int blockId = net.minecraft.cc.a(bp);
		return isBlockVisible(blockId) ? 0 : 1;
	}

	public boolean isInactive(net.minecraft.cc bp) {
		return !isEnabled();
	}

	public int getOpacity() {
		int opacity = (int) (opacitySetting.getValue() / 100.0F * 255.0F);

		if (isEnabled() && opacity > 11) {
			return opacity;
		}

		return 255;
	}

	public boolean isWhitelisted(int id) {
		if (Arrays.binarySearch(whitelist, id) >= 0) {
			return true;
		}

		return false;
	}

	public boolean isRendered(int blockId) {
		return visibleBlocks[blockId];
	}

	public void showBlock(int blockId) {
		visibleBlocks[blockId] = true;
	}

	public void hideBlock(int blockId) {
		visibleBlocks[blockId] = false;
	}

	public void clearVisibleBlocks() {
		for (int i = 0; i < this.visibleBlocks.length; i++) {
			visibleBlocks[i] = false;
		}
	}

	public int getVersion() {
		return 0;
	}

	public void loadVisibleBlocks() {
		if (!saveFile.exists()) {
			try {
				saveFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			// Reset visibleBlocks
			clearVisibleBlocks();

			for (Object line : LineFiles.readLines(saveFile)) {
				try {
					visibleBlocks[Integer.parseInt((String) line)] = true;
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	}

	public void saveVisibleBlocks() {
		if (!saveFile.exists()) {
			try {
				saveFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		List<String> lines = new ArrayList<String>();

		for (int i = 0; i < visibleBlocks.length; i++) {
			if (visibleBlocks[i]) {
				lines.add("" + i);
			}
		}

		LineFiles.writeLines(saveFile, lines);
	}

	public void toggleBlock(int blockId) {
		visibleBlocks[blockId] = !visibleBlocks[blockId];
	}

	static net.minecraft.client.v getClient(XRayModule instance) {
		return instance.minecraft;
	}

	private static final String[] STRINGS;
	
	static {
		String[] strings = new String[5];
		String[] encoded = { "", "", "", "", "" };

		for (int b = 0; b < encoded.length; b++) {
			char[] s2 = encoded[b].toCharArray();

			for (int k = 0; k < s2.length; k++) {
				char c;

				switch (k % 5) {
					case 0:
						c = 24;
						break;
					case 1:
						c = 127;
						break;
					case 2:
						c = 23;
						break;
					case 3:
						c = '{';
						break;
					default:
						c = '\035';
				}

				s2[k] = (char) (s2[k] ^ c);
			}

			strings[b] = new String(s2).intern();
		}

		STRINGS = strings;
		// Created only after the strings it uses are decoded
		instance = new XRayModule();
	}

}
