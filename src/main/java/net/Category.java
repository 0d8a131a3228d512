/*
 * Five module groups; the click GUI builds one window per constant, in this order.
 */
package net;

public enum Category {
	MOVEMENT, PLAYER, RENDER, WORLD, CHAT
}
