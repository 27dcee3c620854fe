/*
 * Wraps one saved file.
 */
package app.clicks;

import java.io.File;

public class SavedImage {
    public final File file;

    public SavedImage(File file) {
        this.file = file;
    }
}
