package net;

/** A key-bound entry: a key code ("ping") and what pressing that key does. */
public interface ServerEntry {

	void ping();

	void setPing(int value);

	int getPing();

	boolean isOnline();

	String getMotd();

	String getName();

	String getAddress();

	boolean isPinging();
}
