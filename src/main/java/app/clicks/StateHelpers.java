/*
 * Turns flags and LiveData states into the values that views and checks need.
 */
package app.clicks;

import android.view.View;

import androidx.lifecycle.LiveData;

public final class StateHelpers {
    private StateHelpers() {
    }

    /**
     * View.VISIBLE for a set flag, View.GONE for 0.
     */
    public static int visibilityOf(int flag) {
        return flag != 0 ? View.VISIBLE : View.GONE;
    }

    public static boolean isSet(LiveData<Boolean> state) {
        // A null value, as before anything is set, counts as false.
        return Boolean.TRUE.equals(state.getValue());
    }
}
