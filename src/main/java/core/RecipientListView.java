/*
 * Serves as the adapter of the ListView found in the given root. setRows swaps in new rows and
 * refreshes the list, and getView binds each row through ListViewHelper, checked when its jid is
 * in selection.
 */
package core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The recipient list, under a label when showLabel is set. A row is checked while its jid is in
 * selection; the given views show only while there are rows.
 */
public class RecipientListView extends BaseAdapter {
    public final ListView listView;
    public final ListViewHelper helper;
    public final ArrayList<View> views;
    public List<RecipientRow> rows = new ArrayList<>();
    /**
     * Holds chat jids, which getView tests against each row's record.chatJid. Replacing or
     * changing it does not refresh the list; a notifyDataSetChanged or a setRows call must follow.
     */
    public Set<?> selection = new HashSet<>();

    public RecipientListView(View root, Context context, ListViewHelper helper, String label, ArrayList<View> views, int listId, boolean showLabel) {
        this.listView = root.findViewById(listId);
        this.helper = helper;
        this.views = views;
        if (showLabel) {
            TextView labelView = new TextView(context);
            labelView.setText(label);
            // The header cannot be selected and takes list position 0, so the positions the
            // ListView reports for clicks are one above the adapter positions while it shows.
            this.listView.addHeaderView(labelView, null, false);
        }
        // This is set after any header is added, because on older Android versions adding a header
        // after setAdapter throws.
        this.listView.setAdapter(this);
    }

    public void setRows(List<RecipientRow> rows) {
        // The caller's list is kept, not copied, so the caller's later changes to it show at the
        // next refresh.
        this.rows = rows;
        notifyDataSetChanged();
        for (View view : this.views) {
            // Every given view follows the row count: 0 rows sets GONE, and 3 rows sets VISIBLE.
            view.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getCount() {
        return this.rows.size();
    }

    @Override
    public RecipientRow getItem(int position) {
        return this.rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not carry over from one setRows call to the
        // next.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecipientRow row = getItem(position);
        // A row whose jid is in selection is bound as checked.
        return this.helper.bind(row, this.selection.contains(row.record.chatJid), convertView, parent);
    }
}
