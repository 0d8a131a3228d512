package net;

/** The bus of packet events. */
public class ElementRenderer extends EventDispatcher {
    @Override
    protected void notifyListener(Marker l, Event event) {
        EntityAttachment packetEvent = (EntityAttachment) event;
        ((Listener) l).onEvent(packetEvent, packetEvent.getType());
    }
}
