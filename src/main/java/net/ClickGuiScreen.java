package net;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.cd;

/**
 * The click GUI (right shift): a window for each module category with a button for each module, a window of the
 * value sliders and the list of windows, drawn by the current theme. The windows keep their places between openings.
 */
public class ClickGuiScreen extends cd {

	static WidgetManager widgets;

	public ClickGuiScreen() {
		if (widgets == null) {
			widgets = createWidgets(this);
		}
		widgets.setTheme(ThemeSwitcher.getTheme());
	}

	private static WidgetManager createWidgets(ClickGuiScreen owner) {
		List windows = new ArrayList();
		for (Category category : Category.values()) {
			DraggableWidget window = new DraggableWidget("");
			for (KeyBindModule module : ModuleManager.getBindableModules()) {
				if (module.getCategory() == category) {
					window.add(new ModuleComponent(module));
				}
			}
			windows.add(window);
		}
		DraggableWidget sliders = new DraggableWidget("");
		for (Object setting : NumberSettings.getSettings()) {
			sliders.add(new SettingsWidget((NumberSetting) setting));
		}
		windows.add(sliders);
		WindowList list = new WindowList(owner, 0.0F, 0.0F);
		list.getEntries().addAll(windows);
		list.setHeight(windows.size() * list.getEntryHeight() + 2.0F);
		DraggableWidget listWindow = new DraggableWidget("");
		listWindow.add(list);
		windows.add(listWindow);
		WidgetManager manager = new WidgetManager(ThemeSwitcher.getTheme());
		for (int i = 0; i < windows.size(); i++) {
			DraggableWidget window = (DraggableWidget) windows.get(i);
			window.setPosition(4 + i % 4 * 95, 4 + i / 4 * 120);
			manager.addWidget(window);
		}
		return manager;
	}

	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {
		widgets.update();
	}

	@Override
	protected void a(int mouseX, int mouseY, int button) {
		widgets.mouseClicked(mouseX, mouseY, button);
	}

	@Override
	protected void b(int mouseX, int mouseY, int button) {
		widgets.mouseReleased(mouseX, mouseY, button);
	}

	@Override
	protected void a(char keyChar, int keyCode) {
		super.a(keyChar, keyCode);
		widgets.keyTyped(keyCode, keyChar);
	}
}
