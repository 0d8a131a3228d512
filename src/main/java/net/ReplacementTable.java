package net;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReplacementTable {

  private static final File file;
  private static final List entries = new ArrayList();
  private static final String[] strings;

  static{
      // Decodes the string constants; each char is XORed with a repeating five-value key.
      final int[] key = {48, 50, 51, 54, 47};
      final String[] decoded = {"", ""};
      for(int n = 0; n < decoded.length; n++){
        char[] chars = decoded[n].toCharArray();
        for(int i = 0; i < chars.length; i++){
          chars[i] ^= key[i % 5];
        }
        decoded[n] = new String(chars).intern();
      }
      strings = decoded;
      file = new File(ClientSettings.baseDir, strings[1]);
  }


  private ReplacementTable(){

  }

  /**
   * Load all replacements into memory from file.
   */
  public static void loadEntries(){
    entries.clear();
    List lines = LineFiles.readLines(file);
    Iterator lineIt = lines.iterator();
    while (lineIt.hasNext()) {
      String line = (String) lineIt.next();
      String key = line.substring(0, line.indexOf(""));
      String value = line.substring(line.indexOf("") + 1);
      String[] entry = new String[]{key, value};
      entries.add(entry);
    }
  }

  /**
   * Save all replacements from list to file.
   */
  public static void saveEntries(){
    List lines = new ArrayList(); // Lines to be written to file.
    Iterator entryIt = entries.iterator();
    while(true){
      if(!entryIt.hasNext()) break;
      String[] entry = (String[]) entryIt.next();
      String line = entry[0] + "" + entry[1];
      lines.add(line);
    }
    LineFiles.writeLines(file, lines);
  }

  /**
   * Adds a new item to the list of replacements or edits an existing one.
   *
   * @param old             Replacement to find.
   * @param _new            Replacement to switch out.
   */
  public static void setEntry(String old, String _new){
    Iterator entryIt = entries.iterator();
    while (entryIt.hasNext()) {
      String[] entry = (String[]) entryIt.next();
      if (entry[0].equalsIgnoreCase(old)) { // Edit existing.
        entry[1] = _new;
        return;
      }
    }
    entries.add(new String[]{old, _new}); // If entry not found, add it.
  }

  /**
   * Removes any replacements with the supplied string.
   */
  public static void removeEntry(String str){
    Iterator entryIt = entries.iterator();
    while (entryIt.hasNext()) {
      String[] entry = (String[]) entryIt.next();
      if (entry[0].equalsIgnoreCase(str) || entry[1].equalsIgnoreCase(str)) {
        entryIt.remove();
      }
    }
  }

  /**
   * Applies all replacements in the list to the string.
   */
  public static String applyReplacements(String s){
    Iterator entryIt = entries.iterator();
    while(true) {
      if(!entryIt.hasNext()) return s;
      String[] entry = (String[]) entryIt.next();
      s = s.replaceAll(strings[0] + Pattern.quote(entry[0]), Matcher.quoteReplacement(entry[1]));
    }
  }

  /**
   * @return All replacements
   */
  public static List getEntries(){
    return entries;
  }

}
