package net;

/** A packet event: the packet that was read (READ) or sent (SENT). */
public class PacketEvent extends Event {

	private final Object packet;
	private final EventType type;

	public PacketEvent(Object packet, EventType type) {
		this.packet = packet;
		this.type = type;
	}

	public Object getPacket() {
		return packet;
	}

	public EventType getType() {
		return type;
	}
}
