/*
 * Keeps a list of listeners with no duplicates and passes each dispatched event to every listener
 * through the subclass's notifyListener. An exception from one listener is printed and skipped.
 */
package net;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.tn;

public abstract class EventDispatcher {

	private List listeners;

	public EventDispatcher() {
		this.listeners = new ArrayList();
	}

	public void addListener(EventListener l) {
		if (!listeners.contains(l)) {
			listeners.add(l);
		}
	}

	public void removeListener(EventListener l) {
		if (listeners.contains(l)) {
			listeners.remove(l);
		}
	}

	public void clearListeners() {
		listeners.clear();
	}

	public void dispatch(Event event) {
		if (Event.debugOverlay) {
			tn.wb = !tn.wb;
		}

		// The size is read again on each pass, so a listener added during dispatch is also
		// reached. One failing listener does not stop the ones after it.
		for (int i = 0; i < listeners.size(); i++) {
			try {
				notifyListener((EventListener) listeners.get(i), event);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	protected abstract void notifyListener(EventListener l, Event event);
}
