/*
 * Lists the four entries of TOOLS as text rows. A tap moves the selected highlight, while the
 * applied tool, which ToolPickerState sets, carries a check mark.
 */
package app.clicks;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ToolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String[] TOOLS = {"None", "Pen", "Marker", "Neon"};
    /**
     * Both positions start at 0, so the first tool is selected and checked at first.
     */
    public int selected;
    public int applied;

    public void selectPosition(int position) {
        this.selected = position;
    }

    @Override
    public int getItemCount() {
        return TOOLS.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setPadding(24, 24, 24, 24);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView view = (TextView) holder.itemView;
        view.setText(position == this.applied ? TOOLS[position] + " ✓" : TOOLS[position]);
        view.setSelected(position == this.selected);
        view.setOnClickListener(v -> {
            // Reads the holder's live position, which can differ from the bound one by the time of
            // the tap.
            selectPosition(holder.getAdapterPosition());
            // Every row is rebound, so the old and the new selection both redraw.
            notifyDataSetChanged();
        });
    }
}
