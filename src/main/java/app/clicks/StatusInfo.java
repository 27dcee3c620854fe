package app.clicks;

/**
 * A contact's status updates: when the last one was posted (0 for none) and how many are unseen
 * and seen.
 */
public class StatusInfo {
    public final long lastUpdate;
    public final int unseenCount;
    public final int seenCount;

    public StatusInfo(long lastUpdate, int unseenCount, int seenCount) {
        this.lastUpdate = lastUpdate;
        this.unseenCount = unseenCount;
        this.seenCount = seenCount;
    }

    public boolean hasStatus() {
        return this.lastUpdate > 0;
    }
}
