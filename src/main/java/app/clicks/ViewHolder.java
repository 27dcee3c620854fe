/*
 * A RecyclerView holder that adds only a shared, immutable empty list.
 */
package app.clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Adding to it throws UnsupportedOperationException.
     */
    public static final List SHARED_LIST = Collections.emptyList();

    public ViewHolder(View itemView) {
        super(itemView);
    }
}
