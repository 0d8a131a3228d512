package net;

/** A packet event: the packet that was read (READ) or sent (SENT). */
public class EntityAttachment extends Event {

	private final Object entity;
	private final EventType type;

	public EntityAttachment(Object entity, EventType type) {
		this.entity = entity;
		this.type = type;
	}

	public Object getEntity() {
		return entity;
	}

	public EventType getType() {
		return type;
	}
}
