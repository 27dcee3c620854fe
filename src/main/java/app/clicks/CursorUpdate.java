/*
 * A gallery content result carrying a mode number and the cursor that goes with it.
 */
package app.clicks;

import android.database.Cursor;

public class CursorUpdate implements GalleryContentResult {
    public final int mode;
    public final Cursor cursor;

    public CursorUpdate(int mode, Cursor cursor) {
        this.mode = mode;
        this.cursor = cursor;
    }
}
