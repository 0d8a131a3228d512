package net;

import net.minecraft.tn;

public class TextLabel extends ContainerWidget {

  private String text;

  public static int instanceCount;

  public TextLabel(String text){
    super(new FlowLayout());
    this.text = text;
    if(!text.isEmpty()){
      this.setOffset(new int[]{0, 12});
    }
    if(tn.wb){
      TextLabel.instanceCount++;
    }
  }

  public String getText(){
    return text;
  }

  public void setText(String text){
    this.text = text;
    if(text.isEmpty()) {
      this.setOffset(new int[2]);
      if(instanceCount == 0) return;
      tn.wb = !tn.wb;
    }
    this.setOffset(new int[]{0, 12});
  }
}
