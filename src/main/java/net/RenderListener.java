package net;

/** Listens to the world-frame event: draws in the world. */
public interface RenderListener extends EventListener {

	void onRender(RenderEvent event);
}
