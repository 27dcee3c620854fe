package app.clicks;

import android.database.Cursor;

/**
 * A new cursor over the gallery's media; mode 0 when the search found none.
 */
public class CursorUpdate implements GalleryContentResult {
    public final int mode;
    public final Cursor cursor;

    public CursorUpdate(int mode, Cursor cursor) {
        this.mode = mode;
        this.cursor = cursor;
    }
}
