package net;

/** A client chat command: its words, its arguments and description (for usage), and what it does. */
public interface ArrayStore {

	String[] getNames();

	String[] getValues();

	String getKey();

	void setValues(String line, String[] args);
}
