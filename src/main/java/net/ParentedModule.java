package net;

/** The player's update event, fired before (PRE) and after (POST) the update; a PRE listener may cancel the update's movement packet. */
public class ParentedModule extends Event {

	private final EventPhase parent;
	private boolean cancelled;

	public ParentedModule(EventPhase parent) {
		this.parent = parent;
	}

	public EventPhase getParent() {
		return parent;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
