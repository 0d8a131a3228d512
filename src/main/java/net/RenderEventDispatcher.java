package net;

/** The bus of world-frame events. */
public class RenderEventDispatcher extends EventDispatcher {
    @Override
    protected void notifyListener(EventListener l, Event event) {
        ((RenderListener) l).onRender((RenderEvent) event);
    }
}
