/*
 * A single-instance, key-bindable module in the WORLD category. Its one action writes the stored
 * alias array into the given xbb and sends a new a2 built from that object's e, f, g and m fields
 * through minecraft.G(). Enabling and disabling do nothing.
 */
package net;

import net.minecraft.a2;
import net.minecraft.xbb;

public class WorldModule
  extends KeyBindModule
{
  private static final String[] strings;
  
  static
  {
    // Must stay above INSTANCE, because the constructor and the aliases initializer both read
    // strings, and static initializers run in textual order.
    strings = new String[] { decode(""), decode(""), decode(""), decode(""), decode("") };
  }
  
  public static final WorldModule INSTANCE = new WorldModule();
  
  /**
   * Four entries, the last one empty. setAliases replaces the reference, and sendAliases assigns
   * this same array to sign.m, so later changes to its elements are visible there too.
   */
  private String[] aliases = { strings[0], strings[2], strings[4], "" };
  
  private WorldModule()
  {
    super(strings[3]);
    setCategory(Category.WORLD);
    setDescription(strings[1]);
  }
  
  public void sendAliases(xbb sign)
  {
    // The array is assigned before sign.g() and sign.a(true) run, and the a2 is built afterwards,
    // so it carries the new aliases in sign.m.
    sign.m = aliases;
    sign.g();
    sign.a(true);
    minecraft.G().a(new a2(sign.e, sign.f, sign.g, sign.m));
  }
  
  @Override
  protected void onEnable() {}
  
  @Override
  protected void onDisable() {}
  
  public String[] getAliases()
  {
    return aliases;
  }
  
  public void setAliases(String[] aliases)
  {
    this.aliases = aliases;
  }
  
  // Strings are stored XOR-encoded with a repeating five-value key and decoded when the class loads.
  private static String decode(String encoded)
  {
    // Same scheme as ClientSettings.decode but with its own five key values, so a string encoded
    // for one class decodes differently in the other.
    char[] chars = encoded.toCharArray();
    
    for (int i = 0; i < chars.length; i++)
    {
      int key;
      
      switch (i % 5)
      {
        case 0:
          key = 43;
          break;
        case 1:
          key = 59;
          break;
        case 2:
          key = 2;
          break;
        case 3:
          key = 68;
          break;
        default:
          key = 20;
          break;
      }
      chars[i] = (char)(chars[i] ^ key);
    }
    return new String(chars).intern();
  }
}
