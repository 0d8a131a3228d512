package net;

public interface Identifiable {
    long getId();

    ConfigEntry getDelegate();

    void setDelegate(ConfigEntry nodeInfo);
}
