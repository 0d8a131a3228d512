/*
 * Module that, while enabled, checks incoming packets of type i2 against the names in
 * ClientSettings.toggledNames. A packet goes on only if c().d() contains str4. That text is then
 * compared with each name, ignoring case, and the first match, prefixed with str3, is passed to
 * the b call; later names are not checked. Enabling subscribes the module to ClientSettings, and
 * disabling unsubscribes it.
 */
package net;

import net.minecraft.i2;

public class ProfanityFilter extends KeyBindModule implements PacketListener {
	private static final String str0, str1, str2,
			str3, str4;
	static {
		// XOR-encoded strings, decoded once at class load
		String[] encoded={"", "", "", "", ""};
		String[] strings=new String[5];
		for (int n=0;n<strings.length;n++) {
			char[] chars=encoded[n].toCharArray();
			for (int i=0;i<chars.length;i++) {
				int key;
				switch (i % 5) {
					case 0: key=81; break;
					case 1: key=66; break;
					case 2: key=94; break;
					case 3: key=122; break;
					default: key=23; break;
				}
				chars[i]=(char)(chars[i]^key);
			}
			strings[n]=new String(chars).intern();
		}
		str0 = strings[0];
		str1 = strings[1];
		str2 = strings[2];
		str3 = strings[3];
		str4 = strings[4];
	}
	public ProfanityFilter() {
		super(str0);
		setEnabled2(false);
		setDescription(str2);
		setDisplayName(str1);
		setCategory(Category.CHAT);
	}
	@Override
	public void onPacket(PacketEvent event, EventType type) {
		if((type != EventType.READ) || !(event.getPacket() instanceof i2)) return;
		i2 packet = (i2) event.getPacket();
		// This first test is case-sensitive, unlike the name test below.
		if(!packet.c().d().contains(str4)) return;
		for(Object entry : ClientSettings.toggledNames) {
			String s = (String) entry;
			// Both sides are lower-cased, so a name "Bob" matches text that contains "bob".
			if(packet.c().d().toLowerCase().contains(s.toLowerCase())) {
				net.minecraft.client.v.L().u
				.b(str3 + s);
				return;
			}
		}
	}
	@Override
	protected void onEnable() { ClientSettings.subscribe(this); }
	@Override
	protected void onDisable() { ClientSettings.unsubscribe(this); }
}
