package net;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ModuleRegistry2 {
    private ModuleRegistry2() {
    }

    public static void loadValues() {
        List contents = LineFiles.readLines(configDir);
        for(Object obj : contents) {
            final String line = (String) obj;
            for(Object obj2 : modules) {
                Label module = (Label) obj2;
                if(line.substring(0, line.lastIndexOf("")).equalsIgnoreCase(module.getName())) {
                    module.setY(Float.parseFloat(line.substring(line.lastIndexOf("") + 1, line.length())));
                }
            }
        }
    }

    public static void saveValues() {
        List lines = new ArrayList();
        for(Object obj : modules) {
            Label module = (Label) obj;
            lines.add(module.getName() + "" + module.getY());
        }
        LineFiles.writeLines(configDir, lines);
    }

    public static void register(Label label) {
        modules.add(label);
    }

    public static void unregister(Label label) {
        modules.remove(label);
    }
    
    public static List getModules() {
        return modules;
    }

    public static Label findModule(String name) {
        for(Object obj : modules) {
            Label module = (Label) obj;
            if(module.getName().equalsIgnoreCase(name)) {
                return module;
            }
        }
        return null;
    }
    private static final List modules = new ArrayList();
    public final static File configDir;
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
        configDir = new File(ClientSettings.baseDir, fileName);
    }
}
