/*
 * Queries the device's media store for files whose display name contains a search text, and turns
 * their add dates into distinct month-and-year labels, newest first.
 */
package app.clicks;

import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;
import android.provider.MediaStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GalleryDataSource {
    public final Context context;

    public GalleryDataSource(Context context, PrefsHelper prefs) {
        this.context = context;
    }

    public List<String> loadSections(String query, CancellationSignal signal) {
        List<String> sections = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        // The signal can cancel the query. Try-with-resources closes the cursor, and a null cursor
        // leaves the list empty.
        try (Cursor cursor = this.context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[] {MediaStore.MediaColumns.DATE_ADDED}, MediaStore.MediaColumns.DISPLAY_NAME + " LIKE ?",
                new String[] {"%" + query + "%"}, MediaStore.MediaColumns.DATE_ADDED + " DESC", signal)) {
            while (cursor != null && cursor.moveToNext()) {
                // DATE_ADDED is in seconds, so it is multiplied by 1000 for Date. Because the rows
                // are sorted newest first, the labels come out in that order.
                String section = format.format(new Date(cursor.getLong(0) * 1000));
                // Each month is added only once, at its first and therefore newest row.
                if (!sections.contains(section)) {
                    sections.add(section);
                }
            }
        }
        return sections;
    }
}
