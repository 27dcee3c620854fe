/*
 * Immutable holder of a single hasMore flag, fixed at construction.
 */
package app.clicks;

public final class LoadMoreState {
    public final boolean hasMore;

    public LoadMoreState(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
