package net;

/** Listens to packet events. */
public interface PacketListener extends EventListener {

	void onPacket(PacketEvent event, EventType type);
}
