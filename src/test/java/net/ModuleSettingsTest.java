/*
 * Checks settings in memory and on disk, without a GL window. One test sets ClientSettings values
 * and then runs each save with its matching load, checking only that nothing throws. One writes an
 * Options file, reads it back through a second Options and checks the typed getters and the
 * listener calls. The last two drive a SliderOption by click and release coordinates, and save a
 * Checkbox and a SliderOption into a DOM element and load them back.
 */
package net;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Font;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Settings in memory and on disk: ClientSettings, the Options store, number settings and the module options. */
class ModuleSettingsTest {

	@Test
	void clientSettingsKeepWhatIsSetAndSaveAndLoadWithoutBreaking() {
		// Defaults first, so values left by other tests cannot decide what is read back here.
		ClientSettings.loadDefaults();
		ClientSettings.setScale(2F);
		ClientSettings.setShowTooltips(true);
		ClientSettings.setOverlayColor(new Color(1, 2, 3));
		assertEquals(2F, ClientSettings.getScale());
		assertTrue(ClientSettings.isShowTooltips());
		assertEquals(new Color(1, 2, 3), ClientSettings.getOverlayColor());
		ClientSettings.setFont(new Font("Dialog", Font.PLAIN, 18));

		// Only the absence of exceptions is checked; each save runs just before its matching load.
		assertDoesNotThrow(() -> {
			ClientSettings.saveSettings();
			ClientSettings.loadSettings();
			ClientSettings.saveToggled();
			ClientSettings.loadToggled();
			ClientSettings.saveKeybinds();
			ClientSettings.loadKeybinds();
			ClientSettings.saveKeys();
			ClientSettings.loadKeys();
			NumberSettings.saveValues();
			NumberSettings.loadValues();
			ClientSettings.saveModuleOptions();
			ClientSettings.loadModuleOptions();
		});
		// Put back so later tests in the run see the default overlay colour and a scale of 1.
		ClientSettings.resetOverlayColor();
		ClientSettings.setScale(1F);
	}

	@Test
	void optionsReadTheirValuesBackTypedAndTellTheirListeners() throws Exception {
		File file = Files.createTempFile("options", ".properties").toFile();
		Options options = new Options("test", file);
		List<String> changed = new ArrayList<String>();
		Callback callback = (key, value) -> changed.add(key);
		options.addListener(callback);
		options.set("size", Integer.valueOf(18));
		options.set("shadow", Boolean.TRUE);
		options.set("scale", Float.valueOf(1.5F));
		options.setString("font", "Dialog");
		// The listener is removed before size is set a second time, so changed holds four keys and
		// not five.
		options.removeListener(callback);
		options.set("size", Integer.valueOf(20));
		options.save();
		assertEquals(List.of("size", "shadow", "scale", "font"), changed);

		Options read = new Options("test", file);
		read.load();
		// The later value 20 is the one saved.
		assertEquals(20, read.getInt("size"));
		assertTrue(read.getBoolean("shadow"));
		assertEquals(1.5F, read.getFloat("scale"));
		assertEquals("Dialog", read.get("font"));
		// getInt on a value that is not a number gives 0 instead of throwing, and getBoolean on a
		// missing key gives false.
		assertEquals(0, read.getInt("font"));
		assertFalse(read.getBoolean("missing"));
		file.delete();
	}

	@Test
	void aSliderSetsItsSettingInStepsWithinItsRange() {
		NumberSetting setting = new NumberSetting("speed", 1, 1, 5, 0.5F);
		SliderOption slider = new SliderOption(setting);
		slider.setBounds(new float[]{10, 0, 100, 12});
		// Bounds run from x 10, 100 wide: 71 is 61% along the range 1..5, that is 3.44, which
		// snaps to the 0.5 step as 3.5.
		slider.handleClick(71, 5, 0);
		slider.handleRelease(71, 5, 0);
		assertEquals(3.5F, setting.getValue());
		// 105 is 95% along, 4.8, which snaps to 5; the release at 300, past the end, leaves the
		// value at the maximum 5.
		slider.handleClick(105, 5, 0);
		slider.handleRelease(300, 5, 0);
		assertEquals(5F, setting.getValue());
		// 200 lies outside 10..110, so the click is not taken and the release that follows at 10
		// does not move the value.
		assertFalse(slider.handleClick(200, 5, 0));
		slider.handleRelease(10, 5, 0);
		assertEquals(5F, setting.getValue());
	}

	@Test
	void moduleOptionsSaveIntoAndLoadFromAnElement() throws Exception {
		// This test never saves or loads the file; the document only supplies elements.
		XmlDocument document = new XmlDocument(new File("unused"));
		document.createDocument();
		org.w3c.dom.Element element = document.createElement("module");
		Checkbox checkbox = new Checkbox("show lines");
		checkbox.setChecked(true);
		NumberSetting setting = new NumberSetting("range", 0, 7, 10, 1);
		checkbox.save(element);
		new SliderOption(setting).save(element);
		// Both values are changed after saving, so the loads must restore them from the element.
		checkbox.setChecked(false);
		setting.setValue(0);
		checkbox.load(element);
		new SliderOption(setting).load(element);
		assertTrue(checkbox.isChecked());
		assertEquals(7F, setting.getValue());
	}
}
