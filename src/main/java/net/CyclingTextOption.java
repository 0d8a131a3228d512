package net;

import net.minecraft.tn;

import org.w3c.dom.Element;

public class CyclingTextOption extends ModuleOption {

	private String[] items;
	private int index = 0;
	private final Timer timer = new Timer();
	private boolean blinkOn = true;

	private static final String[] STRINGS;
	
	static {
		String[] strings = new String[2];
		String[] encoded = { "", "" };

		for (int b = 0; b < encoded.length; b++) {
			char[] s2 = encoded[b].toCharArray();

			for (int k = 0; k < s2.length; k++) {
				char c;

				switch (k % 5) {
					case 0:
						c = '\\';
						break;
					case 1:
						c = '\006';
						break;
					case 2:
						c = 'f';
						break;
					case 3:
						c = 'I';
						break;
					default:
						c = 'c';
				}

				s2[k] = (char) (s2[k] ^ c);
			}

			strings[b] = new String(s2).intern();
		}

		STRINGS = strings;
	}

	public CyclingTextOption(String name, String[] items) {
		super(name);
		this.items = items;
	}

	@Override
	public boolean handleClick(int x, int y, int button) {
		return contains(x, y);
	}

	@Override
	public void handleRelease(int x, int y, int button) {
		if (contains(x, y)) {
			advanceItem();
		}
	}

	@Override
	public void render(Theme painter, int rowIndex, float[] windowRect, boolean hovered, boolean pressed) {
		boolean flag = StateFlags.flag;

		if (hovered) {
			toggleBlink();
		}

		painter.renderRow(0, 0, rowIndex, windowRect, false, hovered, pressed);

		String label = "";

		if (blinkOn && hovered) {
			label = STRINGS[0] + items[index] + STRINGS[1];
		} else {
			label =  items[index];
		}

		float x = windowRect[0] + windowRect[2] / 2 - ClientSettings.getStringWidth(label) / 2;
		float y = windowRect[1] + 2;


		ClientSettings.drawTextShadow(label, x, y, 0xffffff);

		if (tn.wb) {
			StateFlags.flag = !flag;
		}
	}

	public boolean toggleBlink() {
		if (timer.hasElapsed(450)) {
			blinkOn = !blinkOn;
			timer.reset();
		}

		return blinkOn;
	}

	private void advanceItem() {
		index++;
		if (index >= items.length) {
			index = 0;
		}

		if (index < 0) {
			index = items.length - 1;
		}
	}

	public String[] getItems() {
		return this.items;
	}

	public void setItems(String[] items) {
		this.items = items;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	@Override
	public void load(Element element) {
		index = Integer.parseInt(element.getAttribute(name.replaceAll(" ", "_")));
	}

	@Override
	public void save(Element element) {
		element.setAttribute(name.replaceAll(" ", "_"), "" + index);
	}

}
