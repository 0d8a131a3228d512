/*
 * Opens the click GUI by sending right shift to Client.onKey, takes the resulting ClickGuiScreen
 * from the game object, and drives it with screen coordinates computed from widget positions;
 * frame asserts that OpenGL reports no error after each pass. register runs once and adds a tracer
 * module, a number setting and a key entry to the static registries. open resets the windows
 * before each test, so positions and toggles do not carry over from earlier tests. Windows are
 * found through the WindowList inside the list window, whose entries keep creation order: one per
 * Category, then the sliders' window, then the list's own.
 */
package net;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

/** The click GUI as the game drives it: the screen opened, clicked at coordinates and drawn frame by frame. */
class ClickGuiTest {
	static TracerModule tracer;
	/**
	 * Runs from 0 to 10: the slider test gets 10 at the far right and 3 at 30 % of the width.
	 */
	static final NumberSetting speed = new NumberSetting("", 0, 5, 10, 1);
	ClickGuiScreen screen;

	@BeforeAll
	static void register() {
		// A GL context must exist before modules, widgets or frame calls touch OpenGL.
		TestGL.ensureContext();
		tracer = new TracerModule();
		ModuleManager.register(tracer);
		NumberSettings.register(speed);
		ClientSettings.addKeyEntry(new KeyBinding());
	}

	@BeforeEach
	void open() {
		ThemeSwitcher.resetWindows();
		// Right shift is expected to put a ClickGuiScreen on the game; the cast fails the test
		// otherwise.
		Client.onKey(Keyboard.KEY_RSHIFT);
		screen = (ClickGuiScreen) net.minecraft.client.v.L().screen;
		frame();
	}

	void frame() {
		screen.a(0, 0, 0.0F);
		// glGetError returns and clears the first recorded error, so each call checks only what
		// happened since the previous check.
		assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
	}

	/** The windows in the order they were made: the categories', the sliders', then the window list's. */
	DraggableWidget window(int index) {
		return (DraggableWidget) rows().getEntries().get(index);
	}

	WindowList rows() {
		// The list window is the one draggable whose single child is a WindowList; if none is
		// found, the AssertionError fails the test.
		for (Object o : ClickGuiScreen.widgets.getWidgets()) {
			List children = ((DraggableWidget) o).getChildren();
			if (children.size() == 1 && children.get(0) instanceof WindowList) {
				return (WindowList) children.get(0);
			}
		}
		throw new AssertionError();
	}

	DraggableWidget listWindow() {
		return (DraggableWidget) rows().getWindow();
	}

	void click(ContainerWidget w, Widget child, float dx, float dy, int button) {
		// Child positions are relative to the container's content area, so the content origin is
		// added: a content x of 100, child x 0 and dx 2 give x 102.
		screen.a((int) (w.getContentX() + child.getX() + dx), (int) (w.getContentY() + child.getY() + dy), button);
	}

	ModuleComponent tracerButton() {
		// Counts the RENDER modules that come before the tracer in the bindable list; the RENDER
		// window's children are taken to follow that order.
		int index = 0;
		for (KeyBindModule m : ModuleManager.getBindableModules()) {
			if (m == tracer) {
				break;
			}
			index += m.getCategory() == Category.RENDER ? 1 : 0;
		}
		return (ModuleComponent) window(Category.RENDER.ordinal()).getChildren().get(index);
	}

	@Test
	void rightShiftOpensAWindowPerCategoryWithItsModules() {
		// One window per category plus two more: the sliders' window and the list window.
		assertEquals(Category.values().length + 2, ClickGuiScreen.widgets.getWidgets().size());
		for (Category c : Category.values()) {
			long count = ModuleManager.getBindableModules().stream().filter(m -> m.getCategory() == c).count();
			assertEquals(count, window(c.ordinal()).getChildren().size());
		}
		assertSame(ThemeSwitcher.getTheme(), ClickGuiScreen.widgets.getTheme());
	}

	@Test
	void moduleButtonTogglesTheModuleAndShowsItsOptions() {
		DraggableWidget w = window(Category.RENDER.ordinal());
		ModuleComponent button = tracerButton();
		boolean on = tracer.isEnabled();
		// Near the left edge the button toggles the module; near the right edge (width - 3) it
		// shows the options and leaves the module's state alone.
		click(w, button, 2, 2, 0);
		assertEquals(!on, tracer.isEnabled());
		click(w, button, button.getWidth() - 3, 2, 0);
		assertTrue(button.isChecked());
		assertEquals(!on, tracer.isEnabled());
		frame();
		Checkbox mobs = (Checkbox) tracer.getSetting(0);
		boolean checked = mobs.isChecked();
		float[] b = mobs.getBounds();
		// The checkbox bounds come from the frame drawn just before, and a press and release on
		// the same point flips it.
		screen.a((int) b[0] + 2, (int) b[1] + 2, 0);
		screen.b((int) b[0] + 2, (int) b[1] + 2, 0);
		assertEquals(!checked, mobs.isChecked());
		frame();
		// the next module's button moved below the shown options
		assertTrue(w.getHeight() > button.getHeight() + button.getExpandedHeight());
	}

	@Test
	void theSlotGridShowsAndTogglesASlot() {
		// A module registered after the screen was built does not appear in it, so the windows are
		// reset and a new screen is made. The grid is then the last child of the PLAYER window,
		// and button 1 opens its options.
		SlotGridModule grid = new SlotGridModule("");
		ModuleManager.register(grid);
		ThemeSwitcher.resetWindows();
		screen = new ClickGuiScreen();
		frame();
		DraggableWidget w = window(Category.PLAYER.ordinal());
		ModuleComponent button = (ModuleComponent) w.getChildren().get(w.getChildren().size() - 1);
		click(w, button, 2, 2, 1);
		frame();
		float[] b = grid.getSetting(0).getBounds();
		screen.a((int) b[0] + 2, (int) b[1] + 2, 0);
		screen.b((int) b[0] + 2, (int) b[1] + 2, 0);
		assertTrue(grid.getSelectedSlots()[0]);
		// Taken out of the shared module list, so later tests count the original modules again.
		ModuleManager.getBindableModules().remove(grid);
	}

	@Test
	void headerDragsTheWindowAndTheListHidesIt() {
		DraggableWidget w = window(Category.MOVEMENT.ordinal());
		float x = w.getX(), y = w.getY();
		// Pressing at 5,3 inside the header and releasing 30 right and 20 down moves the window by
		// exactly that offset.
		screen.a((int) x + 5, (int) y + 3, 0);
		screen.b((int) x + 35, (int) y + 23, 0);
		assertEquals(x + 30, w.getX());
		assertEquals(y + 20, w.getY());
		DraggableWidget other = window(Category.PLAYER.ordinal());
		other.setPosition(w.getX(), w.getY());
		List all = ClickGuiScreen.widgets.getWidgets();
		// The later entry in the widget list counts as on top; a drag at the shared spot must move
		// only that window.
		DraggableWidget top = all.indexOf(w) > all.indexOf(other) ? w : other;
		DraggableWidget below = top == w ? other : w;
		screen.a((int) w.getX() + 5, (int) w.getY() + 3, 0);
		screen.b((int) w.getX() + 15, (int) w.getY() + 3, 0);
		assertNotEquals(top.getX(), below.getX());
		WindowList rows = rows();
		// Row n of the list sits at 2 + n times the entry height; clicking the top window's row
		// hides it.
		click(listWindow(), rows, 2, 2 + rows.getEntries().indexOf(top) * rows.getEntryHeight(), 0);
		assertFalse(top.isToggled());
		frame();
		float belowX = below.getX();
		screen.a((int) top.getX() + 5, (int) top.getY() + 3, 0);
		screen.b((int) top.getX() + 25, (int) top.getY() + 3, 0);
		// With the top window hidden, the same drag reaches the window below, which moves by 20.
		assertEquals(belowX + 20, below.getX());
	}

	@Test
	void slidersSetTheSettingsValue() {
		// Index Category.values().length is the sliders' window, created right after the category
		// windows.
		DraggableWidget w = window(Category.values().length);
		for (Object o : w.getChildren()) {
			SettingsWidget slider = (SettingsWidget) o;
			if (slider.getSetting() == speed) {
				click(w, slider, slider.getWidth() - 1, 2, 0);
				assertEquals(10.0F, speed.getValue());
				click(w, slider, slider.getWidth() * 0.3F, 2, 0);
				assertEquals(3.0F, speed.getValue());
				SliderOption own = new SliderOption(speed);
				own.setBounds(new float[]{0, 0, 100, 12});
				// A click at x 70 on a 100-wide SliderOption sets 7. The window's slider shows the
				// same value, with its fill at 0.7 of its width, because both read the same
				// setting.
				own.handleClick(70, 5, 0);
				assertEquals(7.0F, slider.getValue(), "the window shows the value its module's own slider set");
				assertEquals(slider.getWidth() * 0.7F, slider.getBounds()[2], 0.01F);
				return;
			}
		}
		fail();
	}

	@Test
	void listSelectsOnPressAndReleaseOnOneRow() {
		SelectableListWidget list = new SelectableListWidget();
		list.setBounds(0, 0, 100, 40);
		KeyBinding first = new KeyBinding();
		list.getEntries().add(first);
		list.getEntries().add(new KeyBinding());
		list.onMouseClick(5, 5, 0);
		// The press is on the first row and the release 30 pixels lower, so nothing is selected;
		// press and release at y 5 and 6 select the first row, and typing G then binds G to that
		// entry.
		list.onMouseRelease(5, 35, 0);
		assertFalse(list.hasSelection());
		list.onMouseClick(5, 5, 0);
		list.onMouseRelease(5, 6, 0);
		assertTrue(list.hasSelection());
		list.onKeyTyped(Keyboard.KEY_G, 'g');
		assertEquals(Keyboard.KEY_G, first.getKey());
		list.onMouseClick(98, 39, 0);
		// A press at the bottom-right corner grabs the scroll bar; after release, the bar's bottom
		// edge lies at the list height of 40.
		assertTrue(list.isScrolling());
		list.onMouseRelease(98, 39, 0);
		assertEquals(list.getBarBounds()[1] + list.getBarBounds()[3], 40.0F, 0.01F);
	}

	@Test
	void eachThemeDrawsTheSameWindows() {
		Set<Class<?>> themes = new HashSet<>();
		Theme first = ThemeSwitcher.getTheme();
		// Button 1 opens the tracer's options, so every theme also draws the expanded rows.
		tracerButton().onMouseClick((int) tracerButton().getX() + 2, (int) tracerButton().getY() + 2, 1);
		// Four calls to nextTheme must visit four distinct theme classes and end on the starting
		// theme.
		for (int i = 0; i < 4; i++) {
			screen = new ClickGuiScreen();
			assertSame(ThemeSwitcher.getTheme(), ClickGuiScreen.widgets.getTheme());
			themes.add(ThemeSwitcher.getTheme().getClass());
			frame();
			ThemeSwitcher.nextTheme();
		}
		assertEquals(4, themes.size());
		assertSame(first, ThemeSwitcher.getTheme());
	}
}
