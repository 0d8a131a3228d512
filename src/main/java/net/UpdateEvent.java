package net;

/** The player's update event, fired before (PRE) and after (POST) the update; a PRE listener may cancel the update's movement packet. */
public class UpdateEvent extends Event {

	private final EventPhase phase;
	private boolean cancelled;

	public UpdateEvent(EventPhase phase) {
		this.phase = phase;
	}

	public EventPhase getPhase() {
		return phase;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
