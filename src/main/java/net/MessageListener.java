/*
 * Callback contract through which implementers receive a GuiElement via onMessage.
 */
package net;

public interface MessageListener
{
    public void onMessage(GuiElement widget);
}
