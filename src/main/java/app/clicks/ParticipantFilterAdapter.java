/*
 * Extends the members adapter with a filtered view: the inherited items stay the full list, while
 * shown holds the rows on screen. The filter matches display names against the query, ignoring
 * case, and publishes the matches into shown, which notifies the list. Each row may have a state
 * appended, looked up by the participant's jid in itemStates.
 */
package app.clicks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.lanvedor.group.GroupChatInfoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ParticipantFilterAdapter extends MembersAdapter implements Filterable {
    public final GroupChatInfoActivity activity;
    public final Map<Object, Object> itemStates = new HashMap<>();
    /**
     * Starts empty, so no rows show until a filter pass publishes results or applyItems is called.
     */
    public List shown = new ArrayList<>();
    public String query;

    public ParticipantFilterAdapter(GroupChatInfoActivity activity) {
        this.activity = activity;
    }

    public static void applyItems(ParticipantFilterAdapter adapter, List items) {
        // Replacing shown and then notifying makes the list redraw from the new rows; items is
        // left as it was.
        adapter.shown = items;
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Counts and positions come from shown, not from the inherited items.
        return this.shown.size();
    }

    @Override
    public Object getItem(int position) {
        return this.shown.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        // itemStates is keyed by jid; a participant with no entry keeps just its name.
        Object state = this.itemStates.get(((ParticipantRecord) getItem(position)).jid);
        if (state != null) {
            // The state's string form is appended after a middle-dot separator on the same row.
            row.append(" · " + state);
        }
        return row;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence query) {
                // A null query becomes "null" through String.valueOf, while an empty query matches
                // every name; Locale.ROOT keeps the lowercasing the same whatever the device
                // locale.
                String wanted = String.valueOf(query).toLowerCase(Locale.ROOT);
                List<Object> matches = new ArrayList<>();
                // Matching reads the full items list, so each new query filters from everything,
                // not from the previous matches.
                for (Object item : ParticipantFilterAdapter.this.items) {
                    if (((ParticipantRecord) item).getDisplayName().toLowerCase(Locale.ROOT).contains(wanted)) {
                        matches.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence query, FilterResults results) {
                // Filter delivers the results on the UI thread, where it is safe to touch the
                // adapter.
                applyItems(ParticipantFilterAdapter.this, (List) results.values);
            }
        };
    }
}
