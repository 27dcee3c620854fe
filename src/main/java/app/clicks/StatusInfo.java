/*
 * A status summary: the last update time and the counts of unseen and seen statuses.
 */
package app.clicks;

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
        // A lastUpdate of zero or less means there is no status.
        return this.lastUpdate > 0;
    }
}
