/*
 * Records that the screen was hidden and hides the window's whole view tree.
 */
package app.clicks;

import android.app.Activity;
import android.view.View;

public class ScreenState {
    public final Activity activity;
    public boolean hidden;

    public ScreenState(Activity activity) {
        this.activity = activity;
    }

    public void onHidden() {
        this.hidden = true;
        // INVISIBLE keeps the views' space in the layout while drawing nothing.
        this.activity.getWindow().getDecorView().setVisibility(View.INVISIBLE);
    }
}
