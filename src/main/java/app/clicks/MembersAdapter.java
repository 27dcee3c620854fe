/*
 * Adapts a list of participant records to plain text rows, each showing a display name. The item
 * id is just the position.
 */
package app.clicks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public class MembersAdapter extends BaseAdapter {
    /**
     * The list is empty until it is replaced, and every element must be a ParticipantRecord or
     * getView throws ClassCastException.
     */
    public List items = Collections.emptyList();

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; otherwise a new one is made.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        row.setText(((ParticipantRecord) getItem(position)).getDisplayName());
        return row;
    }
}
