/*
 * Backs one list with two sources in sequence, so swapping the cursor redraws the list without
 * touching the fixed items.
 */
package app.clicks;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The gallery's cells: its items, then the media of its cursor.
 */
public class GalleryAdapter extends ArrayAdapter<Object> {
    public final List<Object> items;
    public Cursor cursor;

    public GalleryAdapter(Context context, List<Object> items) {
        super(context, android.R.layout.simple_list_item_1, items);
        this.items = items;
    }

    /**
     * Hands back the cursor shown before, for the caller to close.
     */
    public Cursor swapCursor(Cursor cursor) {
        Cursor old = this.cursor;
        this.cursor = cursor;
        notifyDataSetChanged();
        return old;
    }

    @Override
    public int getCount() {
        // With 3 items and a 5-row cursor the count is 8; a null cursor adds no rows.
        return this.items.size() + (this.cursor == null ? 0 : this.cursor.getCount());
    }

    @Override
    public Object getItem(int position) {
        if (position < this.items.size()) {
            return this.items.get(position);
        }
        // With 3 items, position 4 reads cursor row 1. The cursor must have a DISPLAY_NAME column,
        // or this call throws.
        this.cursor.moveToPosition(position - this.items.size());
        return this.cursor.getString(this.cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
    }
}
