/*
 * A bare View subclass that only forwards the inflation constructor's context and attributes to
 * View.
 */
package app.clicks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ClickableView extends View {
    public ClickableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
