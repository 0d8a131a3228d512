package net;

/** A key-bound entry: a key code and what pressing that key does. */
public interface KeyEntry {

	void press();

	void setKey(int value);

	int getKey();

	boolean hasKey();

	String getKeyName();

	String getName();

	String getDescription();

	boolean isKeyDown();
}
