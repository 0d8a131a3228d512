package net;

/** Listens to the world-frame event: draws in the world. */
public interface EventHandler extends Marker {

	void handle(LerpValue event);
}
