/*
 * Binds hint strings to clickable chip views. A tap sends the chip's current text to the callback,
 * and binding marks a chip selected when its position equals the fixed selected index. Item
 * changes are diffed through the given item callback.
 */
package app.clicks;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wewhatsapp.R;

import java.util.List;

/**
 * The prompt hints as chips; the one at the selected position is marked.
 */
public class HintsAdapter extends BaseListAdapter<String, RecyclerView.ViewHolder> {
    public final HintsCallback callback;
    /**
     * The marked position is fixed when the adapter is built; marking another position needs a new
     * adapter.
     */
    public final Integer selected;
    public final LayoutInflater inflater;

    public HintsAdapter(HintsCallback callback, Integer selected, LayoutInflater inflater, List<String> items, DiffUtil.ItemCallback<String> differ) {
        super(differ);
        this.callback = callback;
        this.selected = selected;
        this.inflater = inflater;
        // The first items are submitted here, so the adapter has content before any later
        // submitList call.
        submitList(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // If no inflater was supplied, one is taken from the parent's context.
        LayoutInflater inflater = this.inflater != null ? this.inflater : LayoutInflater.from(parent.getContext());
        TextView chip = (TextView) inflater.inflate(R.layout.meta_ai_voice_hint, parent, false);
        // The chip's text is read at tap time, so a reused holder reports the hint it currently
        // shows.
        chip.setOnClickListener(view -> this.callback.onHintClicked(chip.getText()));
        return new RecyclerView.ViewHolder(chip) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(getItem(position));
        // Holders are reused, so the selected state is set on every bind, which also clears it on
        // chips that were marked before.
        holder.itemView.setSelected(this.selected == position);
    }
}
