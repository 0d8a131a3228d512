/*
 * Two constants, READ and SENT, that tell the two kinds of an event apart.
 */
package net;

public enum EventType {
	READ, SENT
}
