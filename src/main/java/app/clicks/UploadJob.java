/*
 * Wraps one saved image, which source() returns unchanged.
 */
package app.clicks;

public class UploadJob {
    public final SavedImage image;

    public UploadJob(SavedImage image) {
        this.image = image;
    }

    public SavedImage source() {
        return this.image;
    }
}
