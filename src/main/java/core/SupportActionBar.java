package core;

import android.app.Activity;

import androidx.appcompat.app.WindowDecorActionBar;

/**
 * The action bar of an activity's window decor.
 */
public class SupportActionBar extends WindowDecorActionBar {
    public SupportActionBar(Activity activity) {
        super(activity, false);
    }
}
