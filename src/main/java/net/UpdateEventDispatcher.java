/*
 * Delivers update events to UpdateListener instances: onPreUpdate for the PRE phase and
 * onPostUpdate for every other phase, including a null phase.
 */
package net;

public class UpdateEventDispatcher extends EventDispatcher {
    @Override
    protected void notifyListener(EventListener l, Event event) {
        dispatchEvent((UpdateListener)l, (UpdateEvent) event);
    }

    protected void dispatchEvent(UpdateListener listener, UpdateEvent event) {
        if (event.getPhase() == EventPhase.PRE) {
            listener.onPreUpdate(event);
        } else {
            listener.onPostUpdate(event);
        }
    }

}
