/*
 * Draws a coloured text label down the right edge for each enabled bindable module whose name
 * matches an entry in a fixed table. The static block fills a 16-slot string array once. The table
 * pairs some of those strings as a match name and a label with an RGB colour, and strings[0]
 * serves as the title. render fetches ModuleManager.getBindableModules on every call, so the list
 * shown follows current module state without being stored.
 */
package unnamed;

import java.util.Iterator;
import net.ModuleManager;
import net.Overlay;
import net.KeyBindModule;
import net.minecraft.client.v;

/**
 * Draws list of active enabled binary modules with some text representation
 *
 */
public class EffectIconOverlay implements Overlay {

	private static final String[] strings;
	static {
		// A state counter starting at -1 sends each decoded string to the next slot: the default
		// case fills index 0, case k fills index k+1, and case 14 fills index 15 before assigning
		// strings, so all 16 slots are set first.
		String[] decoded = new String[16];
		int decodedIndex = 0;
		int decodeState = -1;
		String str1 = "";

		while (true) {
			char[] charBuf = str1.toCharArray();
			int count2 = charBuf.length;
			int pos2 = 0;

			// every char is xored with a key chosen by its position
			if (pos2 < count2) do {
				char key;
				switch (pos2 % 5) {
				case 0:
					key = 9;
					break;
				case 1:
					key = 108;
					break;
				case 2:
					key = 91;
					break;
				case 3:
					key = 126;
					break;
				default:
					key = 85;
				}

				charBuf[pos2] = (char) (charBuf[pos2] ^ key);
				pos2++;
			} while (pos2 < count2);

			String str2 = new String(charBuf).intern();
			// we can do it each time, because we know that value 'decodeState' will have
			// each template only once
			switch(decodeState) {
				case 0:
					decoded[decodedIndex] = str2;
					decodedIndex = 2;
					decodeState = 1;
					str1 = "";
					continue;
				case 1:
					decoded[decodedIndex] = str2;
					decodedIndex = 3;
					decodeState = 2;
					str1 = "";
					continue;
				case 2:
					decoded[decodedIndex] = str2;
					decodedIndex = 4;
					decodeState = 3;
					str1 = "";
					continue;
				case 3:
					decoded[decodedIndex] = str2;
					decodedIndex = 5;
					decodeState = 4;
					str1 = "";
					continue;
				case 4:
					decoded[decodedIndex] = str2;
					decodedIndex = 6;
					decodeState = 5;
					str1 = "";
					continue;
				case 5:
					decoded[decodedIndex] = str2;
					decodedIndex = 7;
					decodeState = 6;
					str1 = "";
					continue;
				case 6:
					decoded[decodedIndex] = str2;
					decodedIndex = 8;
					decodeState = 7;
					str1 = "";
					continue;
				case 7:
					decoded[decodedIndex] = str2;
					decodedIndex = 9;
					decodeState = 8;
					str1 = "";
					continue;
				case 8:
					decoded[decodedIndex] = str2;
					decodedIndex = 10;
					decodeState = 9;
					str1 = "";
					continue;
				case 9:
					decoded[decodedIndex] = str2;
					decodedIndex = 11;
					decodeState = 10;
					str1 = "";
					continue;
				case 10:
					decoded[decodedIndex] = str2;
					decodedIndex = 12;
					decodeState = 11;
					str1 = "";
					continue;
				case 11:
					decoded[decodedIndex] = str2;
					decodedIndex = 13;
					decodeState = 12;
					str1 = "";
					continue;
				case 12:
					decoded[decodedIndex] = str2;
					decodedIndex = 14;
					decodeState = 13;
					str1 = "";
					continue;
				case 13:
					decoded[decodedIndex] = str2;
					decodedIndex = 15;
					decodeState = 14;
					str1 = "";
					continue;
				case 14:
					decoded[decodedIndex] = str2;
					strings = decoded;
					break;
				default:
					decoded[decodedIndex] = str2;
					decodedIndex = 1;
					decodeState = 0;
					str1 = "";
					continue;
			}
			break;
		}
	}

	/**
	 * Serves both as the right-hand margin and as the y of the first line.
	 */
	private static final int MODULE_DRAW_X_OFFSET = 2;

	private static final int LINE_HIGHT = 10;

	/**
	 * Each entry holds the name compared with a module's name, the label drawn and an RGB colour;
	 * several reuse one string for both. Entries are tried in order, so a module matching two
	 * entries gets two lines.
	 */
	private RenderState renderStates[] = {
			new RenderState(strings[13], strings[6], 0xe0a341),
			new RenderState(strings[8], strings[11], 0xeaff07),
			new RenderState(strings[1], strings[1], 0x488214),
			new RenderState(strings[4], strings[4], 0x7fb9d8),
			new RenderState(strings[5], strings[5], 0x13c422),
			new RenderState(strings[14], strings[15], 0x7c9e9a),
			new RenderState(strings[12], strings[12], 0xe21418),
			new RenderState(strings[7], strings[2], 0x96cc39),
			new RenderState(strings[10], strings[10], 0x009000),
			new RenderState(strings[3], strings[3], 0xc456ff),
			new RenderState(strings[9], strings[9], 0x6d9900),
			};

	public EffectIconOverlay() {
		
	}

	@Override
	public void render(v client, int width, int height) {
		int skipFlag = RenderState.skipFlag;
		int y = MODULE_DRAW_X_OFFSET; // current offset
		Iterator<KeyBindModule> iterator = ModuleManager.getBindableModules().iterator();
		// while the skip flag is set, the first module is taken unchecked and the loop never ends
		boolean checkNext = skipFlag == 0;

		while (true) {
			if (checkNext && !iterator.hasNext()) {
				if (skipFlag == 0) {
					return;
				}
				continue;
			}
			KeyBindModule mod = iterator.next();
			if (mod.isEnabled()) {
				for (int i = 0, n = renderStates.length; i < n; i++) {
					RenderState r = renderStates[i];
					if (mod.getName().equalsIgnoreCase(r.name)) {
						// Right-aligned: x is width minus the 2-pixel margin minus what client.A.b
						// returns for the label. Each drawn line moves y down 10, so the third
						// line sits at y = 22.
						client.A.a(r.label, width - MODULE_DRAW_X_OFFSET - client.A.b(r.label), y, r.color);
						y += LINE_HIGHT;
					}
				}
			}
			checkNext = true;
		}
	}

	@Override
	public void onClick(int button) {

	}

	@Override
	public String getTitle() {
		return strings[0];
	}
}
