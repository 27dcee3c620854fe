/*
 * Wraps one call info message; its string form is the id of the message's key.
 */
package app.clicks;

public class MediaItem {
    public final CallInfo message;

    public MediaItem(CallInfo message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return this.message.key.id;
    }
}
