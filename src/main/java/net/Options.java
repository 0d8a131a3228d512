/*
 * Keeps settings as strings in a Properties table and calls each listener on every set. load reads
 * the whole table from one file and save writes it back to that file.
 */
package net;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/** A named store of settings, kept as text in a properties file; the typed getters read the text with {@link ObjectParser}. */
public class Options {

	private final String name;
	private final File file;
	private final Properties values = new Properties();
	private final List<Callback> listeners = new ArrayList<Callback>();

	public Options(String name, File file) {
		this.name = name;
		this.file = file;
	}

	public void set(String key, Object value) {
		// The value is stored as String.valueOf, so null is stored as "null", while listeners
		// receive the original object.
		values.setProperty(key, String.valueOf(value));
		// Listeners run in the order they were added, on the caller's thread. A listener that adds
		// or removes listeners here makes the ArrayList iterator throw
		// ConcurrentModificationException.
		for (Callback listener : listeners) {
			listener.onChange(key, value);
		}
	}

	public String get(String key) {
		return values.getProperty(key);
	}

	public void setString(String key, String value) {
		set(key, value);
	}

	public boolean getBoolean(String key) {
		// A missing key passes null text to parseAs, along with the default FALSE.
		return (Boolean) ObjectParser.parseAs(Boolean.FALSE, get(key));
	}

	public int getInt(String key) {
		return (Integer) ObjectParser.parseAs(Integer.valueOf(0), get(key));
	}

	public float getFloat(String key) {
		return (Float) ObjectParser.parseAs(Float.valueOf(0), get(key));
	}

	public void addListener(Callback listener) {
		listeners.add(listener);
	}

	public void removeListener(Callback listener) {
		listeners.remove(listener);
	}

	public void load() {
		// Properties.load adds to the table, so keys already set and absent from the file stay. A
		// read error is printed and not rethrown.
		try (Reader reader = new FileReader(file)) {
			values.load(reader);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void save() {
		try (Writer writer = new FileWriter(file)) {
			// The store's name becomes the file's header comment.
			values.store(writer, name);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
