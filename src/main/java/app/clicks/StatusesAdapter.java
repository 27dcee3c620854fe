package app.clicks;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wewhatsapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The status list: the sharing row, then a row a contact with the count of its unseen statuses.
 */
public class StatusesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final SharingRow sharingRow = new SharingRow();
    public List<Map.Entry> rings = new ArrayList<>();

    @Override
    public int getItemCount() {
        return 1 + this.rings.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        if (position == 0) {
            if (this.sharingRow.rowState == null) {
                this.sharingRow.rowState = new SharingRowState();
            }
            row.setText(row.getResources().getStringArray(R.array.status_sharing_row_modes)[this.sharingRow.rowState.mode]);
        } else {
            Map.Entry ring = this.rings.get(position - 1);
            row.setText(ring.getKey() + " " + ring.getValue());
        }
    }

    /**
     * The row that shares the user's status to other apps; its state exists once it is shown.
     */
    public static class SharingRow {
        public SharingRowState rowState;
    }
}
