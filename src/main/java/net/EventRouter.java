package net;

public class EventRouter extends EventDispatcher {
    @Override
    protected void notifyListener(Marker l, Event module) {
        dispatchEvent((ToggleListener)l, (ParentedModule) module);
    }

    protected void dispatchEvent(ToggleListener l, ParentedModule me) {
        if (me.getParent() == EventPhase.PRE) {
            l.onEnable(me);
        } else {
            l.onDisable(me);
        }
    }

}
