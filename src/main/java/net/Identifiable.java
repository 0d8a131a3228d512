/*
 * Exposes a long id plus a NodeInfo that callers can read and replace.
 */
package net;

public interface Identifiable {
    long getId();

    NodeInfo getInfo();

    void setInfo(NodeInfo nodeInfo);
}
