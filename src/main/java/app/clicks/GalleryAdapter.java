package app.clicks;

import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The gallery's cells: its items, then the media rows of its cursor.
 */
public class GalleryAdapter extends BaseAdapter {
    public final List<Object> items;
    public Cursor cursor;

    public GalleryAdapter(List<Object> items) {
        this.items = items;
    }

    /**
     * Shows the new cursor and hands back the one shown before, for the caller to close.
     */
    public Cursor swapCursor(Cursor cursor) {
        Cursor old = this.cursor;
        this.cursor = cursor;
        notifyDataSetChanged();
        return old;
    }

    @Override
    public int getCount() {
        return this.items.size() + (this.cursor == null ? 0 : this.cursor.getCount());
    }

    @Override
    public Object getItem(int position) {
        if (position < this.items.size()) {
            return this.items.get(position);
        }
        this.cursor.moveToPosition(position - this.items.size());
        return this.cursor.getString(this.cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        cell.setText(String.valueOf(getItem(position)));
        return cell;
    }
}
