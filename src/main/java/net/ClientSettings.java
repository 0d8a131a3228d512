/*
 * Holds the client's shared state in static members and saves it to disk. Scalar options go
 * through one Options store backed by a file under a base directory. Toggled names, key bindings,
 * per-entry keys and per-module options each use their own file in that directory. Three
 * dispatchers pass packet, update and render events to listeners added through the subscribe,
 * unsubscribe and dispatch overloads. Setters write both a cached field and the Options store, and
 * loadSettings copies stored values back into the fields and the font renderer. Every text drawing
 * and measuring call goes through one shared renderer.
 */
package net;

import java.awt.Color;
import java.awt.Font;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.minecraft.cdb;
import net.minecraft.fcb;
import net.minecraft.nb;
import net.minecraft.client.v;

import org.lwjgl.input.Keyboard;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class ClientSettings
{
	private static final String[] strings;
	
	public static final String clientName;
	public static final String clientBuild;
	public static final String clientAuthor;
	public static final String emptyString = "";
	public static final String clientTitle;
	
	/**
	 * This block must stay above the field initializers below, because Java runs static
	 * initializers in textual order and baseDir, the file fields and settings all index into
	 * strings.
	 */
	static
	{
		clientBuild = decode("");
		clientTitle = decode("");
		clientAuthor = decode("");
		clientName = decode("");
		strings = new String[] {
			decode(""), decode(""), decode(""), decode(""), decode(""),
			decode(""), decode(""), decode(""), decode(""), decode(""),
			decode(""), decode(""), decode(""), decode(""), decode(""),
			decode(""), decode(""), decode(""), decode("")
		};
	}
	
	/**
	 * createBaseDir runs during class initialization, so the directory exists before
	 * createSettingsFile tries to create a file inside it.
	 */
	public static final File baseDir = createBaseDir();
	public static final File toggledModulesFile = new File(baseDir, strings[17]);
	public static final File keybindsFile = new File(baseDir, strings[18]);
	public static final File keysFile = new File(baseDir, strings[16]);
	public static final File optionsFile = new File(baseDir, emptyString);
	/**
	 * Declared after baseDir because createSettingsFile reads baseDir, and a static final field
	 * read before its initializer has run is still null.
	 */
	public static final Options settings = new Options(strings[15], createSettingsFile());
	
	public static final CustomFontRenderer fontRenderer = new CustomFontRenderer(new Font(strings[5], Font.PLAIN, 18), true, false);
	public static final PacketEventDispatcher packetEvents = new PacketEventDispatcher();
	public static final UpdateEventDispatcher updateEvents = new UpdateEventDispatcher();
	public static final RenderEventDispatcher renderEvents = new RenderEventDispatcher();
	/**
	 * Indexed by LWJGL key code, one slot per code from 0 to 255; a null slot means that key has
	 * no binding.
	 */
	public static final String[] keyBinds = new String[256];
	public static final List friendNames = new ArrayList();
	public static final Set toggledNames = new HashSet();
	public static final List keyEntries = new ArrayList();
	
	private static boolean enabled;
	private static boolean sessionActive;
	private static boolean inFriendList;
	private static boolean showTooltips;
	private static boolean firstRun = true;
	private static float scale;
	private static int lastKey = -2;
	/**
	 * The same colour that resetOverlayColor restores; loadSettings also uses alpha 167, because
	 * only red, green and blue are stored.
	 */
	private static Color overlayColor = new Color(0, 167, 255, 167);
	private static List extraList = null;
	public static boolean debugMode = false;
	
	public static void subscribe(PacketListener listener)
	{
		packetEvents.addListener(listener);
	}
	
	public static void unsubscribe(PacketListener listener)
	{
		packetEvents.removeListener(listener);
	}
	
	public static void dispatch(PacketEvent event)
	{
		packetEvents.dispatch(event);
	}
	
	public static void subscribe(UpdateListener listener)
	{
		updateEvents.addListener(listener);
	}
	
	public static void unsubscribe(UpdateListener listener)
	{
		updateEvents.removeListener(listener);
	}
	
	public static void dispatch(UpdateEvent event)
	{
		updateEvents.dispatch(event);
	}
	
	public static void subscribe(RenderListener listener)
	{
		renderEvents.addListener(listener);
	}
	
	public static void unsubscribe(RenderListener listener)
	{
		renderEvents.removeListener(listener);
	}
	
	public static void dispatch(RenderEvent event)
	{
		renderEvents.dispatch(event);
	}
	
	/**
	 * Each value goes through its setter, so it lands in both the cached field and the Options
	 * store; nothing reaches the file until saveSettings, and setFirstRun changes only the field.
	 */
	public static void loadDefaults()
	{
		settings.set(strings[4], Boolean.valueOf(true));
		setFirstRun(true);
		setEnabled(true);
		setScale(1.0F);
		setFont(new Font(strings[5], Font.PLAIN, 18));
		setDisplayHud(true);
		setRenderShadow(false);
		resetOverlayColor();
	}
	
	public static void saveSettings()
	{
		settings.save();
	}
	
	public static void loadSettings()
	{
		settings.load();
		
		enabled = settings.getBoolean(strings[7]);
		showTooltips = settings.getBoolean(strings[10]);
		scale = settings.getFloat(strings[9]);
		
		// Any scale of zero or less is replaced, so a stored 0 or -0.5 becomes 1.0.
		if (scale <= 0.0F) 
		{
			scale = 1.0F;
		}
		
		// getFont builds a new Font from the stored name and size on each call; a size of 0 or
		// less is not applied, and the renderer keeps its current font.
		if (getFont().getSize() > 0)
		{
			fontRenderer.setFont(getFont());
		}
		// Anti-aliasing follows the HUD flag and fractional metrics follow the shadow flag, so the
		// renderer picks up changes to those setters only on the next loadSettings.
		fontRenderer.setAntiAlias(isDisplayHud());
		fontRenderer.setFractionalMetrics(isRenderShadow());
		
		// Green and blue are read only when the red key exists, since setOverlayColor always
		// writes all three together.
		if (settings.get(strings[6]) != null)
		{
			overlayColor = new Color(settings.getInt(strings[6]), settings.getInt(strings[8]), settings.getInt(strings[11]), 167);
		}
	}
	
	public static void registerSettings(Callback listener)
	{
		settings.addListener(listener);
	}
	
	public static void unregisterSettings(Callback listener)
	{
		settings.removeListener(listener);
	}
	
	public static boolean isEnabled()
	{
		return enabled;
	}
	
	public static void setEnabled(boolean enabled)
	{
		ClientSettings.enabled = enabled;
		settings.set(strings[7], Boolean.valueOf(enabled));
	}
	
	public static List getExtraList()
	{
		return extraList;
	}
	
	public static void setExtraList(List list)
	{
		extraList = list;
	}
	
	public static boolean isSessionActive()
	{
		return sessionActive;
	}
	
	public static void setSessionActive(boolean sessionActive)
	{
		ClientSettings.sessionActive = sessionActive;
	}
	
	public static float getScale()
	{
		return scale;
	}
	
	public static void setScale(float scale)
	{
		ClientSettings.scale = scale;
		settings.set(strings[9], Float.valueOf(scale));
	}
	
	public static boolean isFirstRun()
	{
		return firstRun;
	}
	
	public static void setFirstRun(boolean firstRun)
	{
		ClientSettings.firstRun = firstRun;
	}
	
	public static boolean isShowTooltips()
	{
		return showTooltips;
	}
	
	public static void setShowTooltips(boolean showTooltips)
	{
		ClientSettings.showTooltips = showTooltips;
		settings.set(strings[10], Boolean.valueOf(showTooltips));
	}
	
	public static int getLastKey()
	{
		return lastKey;
	}
	
	public static void setLastKey(int lastKey)
	{
		ClientSettings.lastKey = lastKey;
	}
	
	public static void addFriend(String name)
	{
		friendNames.add(name);
	}
	
	public static void removeFriend(String name)
	{
		friendNames.remove(name);
	}
	
	public static boolean isFriend(String name)
	{
		// Looks up the lowercased name, while addFriend and removeFriend use the name exactly as
		// given.
		return friendNames.contains(name.toLowerCase());
	}
	
	public static boolean isInFriendList()
	{
		// Once the lookup succeeds, the flag stays true and later calls skip it; while it is
		// false, the lookup runs again on each call. An active session also makes the result true.
		if (!inFriendList) 
		{
			inFriendList = v.L().W() != null && friendNames.contains(v.L().W().c().toLowerCase());
		}
		return (inFriendList) || (sessionActive);
		
	}
	
	public static Color getOverlayColor()
	{
		return overlayColor;
	}
	
	public static void setOverlayColor(Color overlayColor)
	{
		ClientSettings.overlayColor = overlayColor;
		// Alpha is not stored; only red, green and blue go into the Options store.
		settings.set(strings[6], Integer.valueOf(overlayColor.getRed()));
		settings.set(strings[8], Integer.valueOf(overlayColor.getGreen()));
		settings.set(strings[11], Integer.valueOf(overlayColor.getBlue()));
	}
	
	public static void resetOverlayColor()
	{
		setOverlayColor(new Color(0, 167, 255, 167));
	}
	
	public static void loadToggled()
	{
		// Clears the set and then refills it from the file's lines as read; addToggled, by
		// contrast, stores names lowercased.
		toggledNames.clear();
		toggledNames.addAll(LineFiles.readLines(toggledModulesFile));
	}
	
	public static void saveToggled()
	{
		// Writes the set's entries one per line, in HashSet iteration order.
		LineFiles.writeLines(toggledModulesFile, toggledNames);
	}
	
	public static void loadKeybinds()
	{
		// Each line holds a key name and a bound string. The key name becomes an LWJGL key index,
		// and the rest of the line is stored in that slot.
		Iterator localIterator = LineFiles.readLines(keybindsFile).iterator();
		
		while (localIterator.hasNext())
		{
			String str = (String)localIterator.next();
			
			// Any exception while parsing a line, such as an index outside the array, skips only
			// that line, and the loop moves on to the next.
			try
			{
				int i = Keyboard.getKeyIndex(str.substring(0, str.indexOf("")));
				keyBinds[i] = str.substring(str.indexOf("") + 1);
			}
			catch (Exception localException1) {}
		}
	}
	
	public static void saveKeybinds()
	{
		List localArrayList = new ArrayList();
		
		// Writes only the slots that hold a binding, one line per key: its LWJGL key name, then
		// the bound string. This is the form loadKeybinds reads back.
		for (int i = 0; i < keyBinds.length; i++) 
		{
			String str = keyBinds[i];
			
			if (str != null) 
			{
				localArrayList.add(Keyboard.getKeyName(i) + "" + str);
			}
		}
		LineFiles.writeLines(keybindsFile, localArrayList);
	}
	
	public static void loadKeys()
	{
		// Each line gives an entry name and a numeric key. Every registered entry with exactly
		// that name gets the key, so entries must be added with addKeyEntry before this runs or
		// their lines have no effect.
		Iterator localIterator = LineFiles.readLines(keysFile).iterator();
		
		while (localIterator.hasNext())
		{
			String str = (String)localIterator.next();
			
			// A line whose number does not parse throws NumberFormatException inside the try, and
			// that line is skipped.
			try
			{
				String mStr = str.substring(0, str.indexOf(""));
				int key = Integer.parseInt(str.substring(str.indexOf("") + 1));
				
				for (int i = 0; i < keyEntries.size(); i++)
				{
					KeyEntry module = (KeyEntry)keyEntries.get(i);
					
					if (module.getName().equals(mStr)) 
					{
						module.setKey(key);
					}
				}
			}
			catch (Exception localException1) {}
		}
	}
	
	public static void saveKeys()
	{
		List localArrayList = new ArrayList();
		
		// One line per registered entry, name then key, in the order the entries were added.
		for (int i = 0; i < keyEntries.size(); i++)
		{
			KeyEntry module = (KeyEntry)keyEntries.get(i);
			localArrayList.add(module.getName() + "" + module.getKey());
		}
		LineFiles.writeLines(keysFile, localArrayList);
	}
	
	// Each module's options (ModuleOption.save/load) go in one XML element; an option that the XML refuses is skipped,
	// and a document that it refuses is not saved.
	public static void saveModuleOptions()
	{
		XmlDocument document = new XmlDocument(optionsFile);
		document.createDocument();
		
		try
		{
			Element root = document.createElement("");
			
			for (KeyBindModule module : ModuleManager.getBindableModules())
			{
				Element element = document.createElement("");
				element.setAttribute("", module.getName());
				
				for (int i = 0; i < module.getSettingCount(); i++)
				{
					try
					{
						module.getSetting(i).save(element);
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
				root.appendChild(element);
			}
			document.appendElement(root);
			document.save();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public static void loadModuleOptions()
	{
		NodeList elements;
		
		try
		{
			// If the file cannot be read or parsed, the error is printed and the method returns
			// before any module is touched.
			elements = new XmlDocument(optionsFile).load().getDocumentElement().getElementsByTagName("");
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return;
		}
		List<KeyBindModule> list = ModuleManager.getBindableModules();
		
		// Elements are paired with modules by position, not looked up by name, and the loop stops
		// at the shorter of the two counts. For example, the element at position 2 is offered only
		// to the module at position 2. If its name attribute differs, the inner loop's condition
		// fails at once and that module keeps its current values.
		for (int index = 0; index < list.size() && index < elements.getLength(); index++)
		{
			KeyBindModule module = list.get(index);
			Element element = (Element)elements.item(index);
			
			for (int i = 0; i < module.getSettingCount() && element.getAttribute("").equals(module.getName()); i++)
			{
				try
				{
					// A setting that fails to load prints its error, and the module's remaining
					// settings still load.
					module.getSetting(i).load(element);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
	}
	
	public static void triggerModuleKey(int key)
	{
		// Every entry bound to key is pressed, in the order added, so two entries that share a key
		// both fire.
		for (Object entry : keyEntries) 
		{
			KeyEntry module = (KeyEntry)entry;
			
			if (module.getKey() == key) 
			{
				module.press();
			}
		}
	}
	
	public static void addToggled(String name)
	{
		// Names are stored lowercased, so "Fly" and "fly" are one entry; removeToggled and
		// isToggled lowercase in the same way.
		if (!isToggled(name)) 
		{
			toggledNames.add(name.toLowerCase());
		}
	}
	
	public static void removeToggled(String name)
	{
		if (isToggled(name)) 
		{
			toggledNames.remove(name.toLowerCase());
		}
	}
	
	public static boolean isToggled(String name)
	{
		return toggledNames.contains(name.toLowerCase());
	}
	
	public static float drawText(String text, double x, double y, int color)
	{
		return fontRenderer.drawString(text, x, y, color);
	}
	
	public static float drawTextShadow(String text, double x, double y, int color)
	{
		return fontRenderer.drawStringWithShadow(text, x, y, color);
	}
	
	public static int getStringWidth(String text)
	{
		return fontRenderer.getStringWidth(text);
	}
	
	public static int getStringHeight(String text)
	{
		return fontRenderer.getStringHeight(text);
	}
	
	public static CustomFontRenderer getFontRenderer()
	{
		return fontRenderer;
	}
	
	private static File createBaseDir()
	{
		// Resolves the directory against v.L().P and creates it along with any missing parent
		// directories.
		File localFile = new File(v.L().P, strings[3]);
		
		if (!localFile.exists()) 
		{
			localFile.mkdirs();
		}
		return localFile;
	}
	
	private static File createSettingsFile()
	{
		File localFile = new File(baseDir, strings[13]);
		
		// An IOException is printed and the File is still returned, so Options gets a path that
		// may not exist on disk.
		if (!localFile.exists()) 
		{
			try
			{
				localFile.createNewFile();
			}
			catch (IOException localIOException)
			{
				localIOException.printStackTrace();
			}
		}
		
		return localFile;
	}
	
	public static void sendMessage(String message)
	{
		// Does nothing while v.L().u is null. Otherwise the message goes out prefixed by
		// nb.DARK_GREEN, a fixed tag and nb.RESET.
		if (v.L().u != null) 
		{
			sendPacket(new fcb(nb.DARK_GREEN + strings[14] + nb.RESET + message));
		}
	}
	
	public static void sendPacket(cdb packet)
	{
		v.L().K.c().a(packet);
	}
	
	public static void showTooltip(cdb component)
	{
		sendPacket(component);
	}
	
	public static void setFont(Font font)
	{
		// Only the font name and size are stored; style is dropped, and getFont always rebuilds a
		// plain font from these two values.
		settings.setString(strings[1], font.getFontName());
		settings.set(strings[2], Integer.valueOf(font.getSize()));
	}
	
	public static Font getFont()
	{
		return new Font((String)settings.get(strings[1]), Font.PLAIN, settings.getInt(strings[2]));
	}
	
	public static void setRenderShadow(boolean renderShadow)
	{
		settings.set(strings[0], Boolean.valueOf(renderShadow));
	}
	
	public static boolean isRenderShadow()
	{
		return settings.getBoolean(strings[0]);
	}
	
	public static void setDisplayHud(boolean displayHud)
	{
		settings.set(strings[12], Boolean.valueOf(displayHud));
	}
	
	public static boolean isDisplayHud()
	{
		return settings.getBoolean(strings[12]);
	}
	
	public static void addKeyEntry(KeyEntry entry)
	{
		keyEntries.add(entry);
	}
	
	private ClientSettings() {}
	
	// Strings are stored XOR-encoded with a repeating five-value key and decoded when the class loads.
	private static String decode(String encoded)
	{
		// The key depends on position: character i uses the value chosen by i mod 5, so characters
		// 0, 5 and 10 share one key. XOR undoes itself, so the same routine also encodes, and
		// interning makes equal decoded strings share one instance.
		char[] chars = encoded.toCharArray();
		
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			
			switch (i % 5)
			{
				case 0:
					key = 90;
					break;
				case 1:
					key = 111;
					break;
				case 2:
					key = 117;
					break;
				case 3:
					key = 114;
					break;
				default:
					key = 98;
					break;
			}
			chars[i] = (char)(chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
