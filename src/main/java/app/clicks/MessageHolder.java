/*
 * Pairs a message's receipt state with a storage provider; both are fixed at construction, and
 * getMessage returns the state.
 */
package app.clicks;

public class MessageHolder {
    public final MessageState message;
    public final StorageProvider storage;

    public MessageHolder(MessageState message, StorageProvider storage) {
        this.message = message;
        this.storage = storage;
    }

    public MessageState getMessage() {
        return this.message;
    }
}
