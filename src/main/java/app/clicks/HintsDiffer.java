/*
 * Compares hint strings for list diffing. Two items are the same, and have the same contents, only
 * when the strings are equal; one shared instance serves all uses.
 */
package app.clicks;

import androidx.recyclerview.widget.DiffUtil;

public class HintsDiffer extends DiffUtil.ItemCallback<String> {
    public static final HintsDiffer INSTANCE = new HintsDiffer();

    @Override
    public boolean areItemsTheSame(String first, String second) {
        return first.equals(second);
    }

    @Override
    public boolean areContentsTheSame(String first, String second) {
        return first.equals(second);
    }
}
