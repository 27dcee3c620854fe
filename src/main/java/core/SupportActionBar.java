/*
 * Builds the action bar for an activity, passing false as the superclass's second argument.
 */
package core;

import android.app.Activity;

import androidx.appcompat.app.WindowDecorActionBar;

public class SupportActionBar extends WindowDecorActionBar {
    public SupportActionBar(Activity activity) {
        super(activity, false);
    }
}
