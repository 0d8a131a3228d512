package net;

import net.minecraft.client.v;
import signin.SignInService;

/** Logs an account of the account list in, on the Swing thread; the account screen shows how it went. */
class LoginTask implements Runnable {
	private final EntryListWidget widget;
	private final String name;
	private final String password;

	LoginTask(EntryListWidget widget, String name, String password) {
		this.widget = widget;
		this.name = name;
		this.password = password;
	}

	@Override
	public void run() {
		AccountScreen screen = EntryListWidget.parentOf(widget);
		try {
			SignInService.signIn(name, password);
			v.L().W().b = name;
			NodeInfo info = RootNode.INSTANCE.getInfo();
			info.setLabel(v.L().O().b);
			RootNode.INSTANCE.setInfo(info);
			screen.setStatus("");
			EntryListWidget.updateSelectedIndex(widget, -1);
		} catch (RuntimeException e) {
			screen.setStatus(e.getMessage());
		}
	}
}
