/*
 * Runs on its own thread, reads the first line served at UPDATE_URL and records the outcome with
 * ClientSettings.setLastKey. The result is 0 on a match with VERSION, 1 on a mismatch unless
 * RuntimeFlags.mode is nonzero, and -1 on any failure.
 */
package net;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

public class UpdateChecker extends Thread {

	@Override
	public void run() {
		try (BufferedReader rd = new BufferedReader(new InputStreamReader(new URL(UPDATE_URL).openStream()))) {
			String l = rd.readLine();
			// An empty response makes readLine return null, which throws here and is caught,
			// giving -1.
			if (l.equals(VERSION)) {
				ClientSettings.setLastKey(0);
			} else {
				ClientSettings.setLastKey(1);

				if (RuntimeFlags.mode != 0) {
					// A nonzero mode overrides the mismatch, so the stored value ends at 0.
					ClientSettings.setLastKey(0);
				}
			}
		} catch (Exception e) {
			ClientSettings.setLastKey(-1);
		}
	}

	private static final String VERSION;
	private static final String UPDATE_URL;

	static {
		// Each character is XORed with a key chosen by its index mod 5, and the results fill
		// VERSION and UPDATE_URL in that order.
		String[] decryptedStrings = { "", "" };
		for (int i = 0; i < decryptedStrings.length; i++) {
			char[] decorrelated = decryptedStrings[i].toCharArray();
			for (int j = 0; j < decorrelated.length; j++) {
				switch (j % 5) {
				case 0:
					decorrelated[j] ^= 0x61;
					break;
				case 1:
					decorrelated[j] ^= 0x9;
					break;
				case 2:
					decorrelated[j] ^= 0x20;
					break;
				case 3:
					decorrelated[j] ^= 0xe;
					break;
				default:
					decorrelated[j] ^= 0x41;
					break;
				}
			}
			decryptedStrings[i] = new String(decorrelated).intern();
		}

		VERSION = decryptedStrings[0];
		UPDATE_URL = decryptedStrings[1];
	}
}
