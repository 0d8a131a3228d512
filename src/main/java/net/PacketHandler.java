package net;

/** The bus of world-frame events. */
public class PacketHandler extends EventDispatcher {
    @Override
    protected void notifyListener(Marker l, Event event) {
        ((EventHandler) l).handle((LerpValue) event);
    }
}
