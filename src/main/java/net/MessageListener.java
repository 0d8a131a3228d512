package net;

public interface MessageListener
{
    public void onMessage(Widget2 widget);
}
