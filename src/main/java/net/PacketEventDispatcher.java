/*
 * Delivers each event by casting the listener and the event to their packet types and passing
 * along the event's own type.
 */
package net;

/** The bus of packet events. */
public class PacketEventDispatcher extends EventDispatcher {
    @Override
    protected void notifyListener(EventListener l, Event event) {
        PacketEvent packetEvent = (PacketEvent) event;
        ((PacketListener) l).onPacket(packetEvent, packetEvent.getType());
    }
}
