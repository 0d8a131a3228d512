package net;

/** Listens to packet events. */
public interface Listener extends Marker {

	void onEvent(EntityAttachment event, EventType type);
}
