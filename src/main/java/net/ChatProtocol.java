package net;

import net.minecraft.tn;

public class ChatProtocol extends PacketRegistry {
   public static int registerCount;

   @Override
   public void initialize() {
      int flag = registerCount;
      this.register(new StringSerializer());
      this.register(new EntryCodec());
      this.register(new ListSerializer());
      this.register(new IdSerializer());
      this.register(new IdPacketSerializer());
      this.register(new IntSerializer());
      if(flag != 0) {
         tn.wb = !tn.wb;
      }

   }
}
