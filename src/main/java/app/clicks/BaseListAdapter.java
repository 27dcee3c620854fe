package app.clicks;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter that compares a submitted list with the shown one on the calling thread, the
 * lists being short.
 */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    protected BaseListAdapter(DiffUtil.ItemCallback<T> differ) {
        super(new AsyncDifferConfig.Builder<>(differ).setBackgroundThreadExecutor(Runnable::run).build());
    }
}
