package app.clicks;

import android.view.View;

import androidx.core.graphics.Insets;

public final class ViewLayoutHelper {
    private ViewLayoutHelper() {
    }

    /**
     * The insets become the view's padding, replacing the padding it had.
     */
    public static void applyInsets(View view, Insets insets) {
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
    }
}
