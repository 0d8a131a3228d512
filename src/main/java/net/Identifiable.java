package net;

public interface Identifiable {
    long getId();

    NodeInfo getDelegate();

    void setDelegate(NodeInfo nodeInfo);
}
