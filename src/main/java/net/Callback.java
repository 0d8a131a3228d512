package net;

/** Told when a value of an {@link Options} store is set. */
public interface Callback {

	void onChange(String key, Object value);
}
