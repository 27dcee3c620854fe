/*
 * Holds one call info message, set once at construction.
 */
package app.clicks;

public class MediaViewItem {
    public final CallInfo message;

    public MediaViewItem(CallInfo message) {
        this.message = message;
    }
}
