package net;

/** A node of the chat: a user's id and info; on the server also its user, who may be set inactive. */
public class TrackedEntry implements Identifiable {
    private final long id;
    private ConfigEntry info;
    private boolean active = true;

    public TrackedEntry(long id, ConfigEntry info) {
        this.id = id;
        this.info = info;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public ConfigEntry getDelegate() {
        return info;
    }

    @Override
    public void setDelegate(ConfigEntry info) {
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
