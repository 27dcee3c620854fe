/*
 * Builds assistant screens in code. column makes a vertical LinearLayout, and add sets a text
 * view's text and click listener, then appends it to a parent.
 */
package app.clicks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AssistantViews {
    private AssistantViews() {
    }

    public static LinearLayout column(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        return column;
    }

    /**
     * Adds the view to the parent with the text and the click listener.
     */
    public static <V extends TextView> V add(ViewGroup parent, V view, int textId, View.OnClickListener listener) {
        view.setText(textId);
        view.setOnClickListener(listener);
        parent.addView(view);
        // Returning the same view, typed as passed, lets callers keep a reference after adding it
        // in one expression.
        return view;
    }
}
