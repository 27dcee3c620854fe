/*
 * Notified whenever a caption changes.
 */
package app.clicks;

public interface CaptionWatcher {
    void onCaptionChanged();
}
