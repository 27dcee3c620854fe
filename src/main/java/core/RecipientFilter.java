package core;

/**
 * Keeps the chats with at least minimumCount messages.
 */
public class RecipientFilter {
    public final int minimumCount;

    public RecipientFilter(int minimumCount) {
        this.minimumCount = minimumCount;
    }
}
