package net;

/** What an event bus holds: a listener of any kind. */
public interface EventListener {
}
