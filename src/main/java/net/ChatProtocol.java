/*
 * Registers the six serializers of the chat connection, in the order shown;
 * ClientConnection.receive acts only on values of StringSerializer.
 */
package net;

import net.minecraft.tn;

public class ChatProtocol extends PacketRegistry {
   public static int registerCount;

   @Override
   public void initialize() {
      int flag = registerCount;
      this.register(new StringSerializer());
      this.register(new NodeSerializer());
      this.register(new NodeListSerializer());
      this.register(new NodeAddedSerializer());
      this.register(new NodeRemovedSerializer());
      this.register(new IntSerializer());
      if(flag != 0) {
         tn.wb = !tn.wb;
      }

   }
}
