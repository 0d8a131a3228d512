package net;

/** A node of the chat: a user's id and info; on the server also its user, who may be set inactive. */
public class ChatNode implements Identifiable {
    private final long id;
    private NodeInfo info;
    private boolean active = true;

    public ChatNode(long id, NodeInfo info) {
        this.id = id;
        this.info = info;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public NodeInfo getInfo() {
        return info;
    }

    @Override
    public void setInfo(NodeInfo info) {
        this.info = info;
    }

    public String getName() {
        return info.getLabel();
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
