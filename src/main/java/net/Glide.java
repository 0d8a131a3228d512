package net;

public class Glide extends KeyBindModule implements UpdateListener {
  public Glide(){
    super(strings[1]);
    this.setDescription(strings[2]);
    this.setDisplayName(strings[0]);
    this.setCategory(Category.MOVEMENT);
  }

  @Override
  protected void onEnable(){
    ClientSettings.subscribe(this);
  }

  @Override
  protected void onDisable(){
    ClientSettings.unsubscribe(this);
  }

  @Override
  public void onPreUpdate(UpdateEvent event) {
    if(!minecraft.u.E() && !minecraft.u.a(net.minecraft.th.i)) return;
    if(!minecraft.N.Ic.d())
      if(!minecraft.N.Hc.d())
        minecraft.u.p += 0.039D;
  }

  @Override
  public void onPostUpdate(UpdateEvent event) {

  }

  private static final String[] strings;

  static{
    // Decodes the string constants; each char is XORed with a repeating five-value key.
    final int[] key = {84, 52, 36, 31, 28};
    final String[] decoded = {"", "", ""};
    for(int n = 0; n < decoded.length; n++){
      char[] arr = decoded[n].toCharArray();
      for(int i = 0; i < arr.length; i++){
        arr[i] ^= key[i % 5];
      }
      decoded[n] = new String(arr).intern();
    }
    strings = decoded;
  }

}
