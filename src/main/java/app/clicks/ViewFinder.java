/*
 * Finds a view by id under a root, returning null when none matches.
 */
package app.clicks;

import android.view.View;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findView(View root, int id) {
        return root.findViewById(id);
    }
}
