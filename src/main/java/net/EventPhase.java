/*
 * Two constants, PRE and POST, that tell an event's two phases apart.
 */
package net;

public enum EventPhase {
	PRE, POST
}
