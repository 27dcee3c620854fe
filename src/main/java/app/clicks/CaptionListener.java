/*
 * Notified once a caption is done.
 */
package app.clicks;

public interface CaptionListener {
    void onCaptionDone();
}
