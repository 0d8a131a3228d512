/*
 * Holds a static registry of NumberSettings and saves or loads their values as text lines in one
 * file under ClientSettings.baseDir. saveValues writes one line per setting: the name, a
 * separator, then the value. loadValues reads every line and applies it to every registered
 * setting whose name matches, ignoring case, so only settings registered before the load receive
 * values.
 */
package net;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class NumberSettings {
    private NumberSettings() {
    }

    public static void loadValues() {
        List contents = LineFiles.readLines(file);
        for(Object obj : contents) {
            final String line = (String) obj;
            // Every setting is checked against each line, so two settings with the same name both
            // take the value, and a later line for a name overrides an earlier one.
            for(Object obj2 : settings) {
                NumberSetting setting = (NumberSetting) obj2;
                if(line.substring(0, line.lastIndexOf("")).equalsIgnoreCase(setting.getName())) {
                    // Float.parseFloat throws NumberFormatException on text that is not a number,
                    // and nothing here catches it.
                    setting.setValue(Float.parseFloat(line.substring(line.lastIndexOf("") + 1, line.length())));
                }
            }
        }
    }

    public static void saveValues() {
        List lines = new ArrayList();
        for(Object obj : settings) {
            NumberSetting setting = (NumberSetting) obj;
            // A setting named Range holding 4.5 becomes its name, the separator and "4.5", in
            // registration order.
            lines.add(setting.getName() + "" + setting.getValue());
        }
        LineFiles.writeLines(file, lines);
    }

    public static void register(NumberSetting setting) {
        settings.add(setting);
    }

    public static void unregister(NumberSetting setting) {
        // List.remove drops only the first entry equal to the setting.
        settings.remove(setting);
    }
    
    public static List getSettings() {
        return settings;
    }

    /**
     * Returns the first setting whose name matches ignoring case, or null if there is none.
     */
    public static NumberSetting findSetting(String name) {
        for(Object obj : settings) {
            NumberSetting setting = (NumberSetting) obj;
            if(setting.getName().equalsIgnoreCase(name)) {
                return setting;
            }
        }
        return null;
    }
    /**
     * Static fields and the static block run in text order, so settings exists and fileName is
     * decoded before file is built from it.
     */
    private static final List settings = new ArrayList();
    public final static File file;
    private final static String fileName;

    static {
        // XOR-decodes the file name constant
        char[] chars = "".toCharArray();
        for(int i = 0; i < chars.length; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] = (char) (chars[i] ^ 97);
                    break;
                case 1:
                    chars[i] = (char) (chars[i] ^ 76);
                    break;
                case 2:
                    chars[i] = (char) (chars[i] ^ 56);
                    break;
                case 3:
                    chars[i] = (char) (chars[i] ^ 80);
                    break;
                default:
                    chars[i] = (char) (chars[i] ^ 113);
                    break;
            }
        }
        fileName = new String(chars).intern();
        file = new File(ClientSettings.baseDir, fileName);
    }
}
