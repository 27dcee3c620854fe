package app.clicks;

import android.view.View;

public class BackPressable extends core.ActivityBase {
    public View rootView;
    public int mainState;
    public int subState;

    /**
     * Makes the states current and rebuilds the options menu from them.
     */
    public void applyState(int mainState, int subState) {
        this.mainState = mainState;
        this.subState = subState;
        invalidateOptionsMenu();
    }
}
