/*
 * Starts activities for a result from an activity or from a fragment, so the result returns to
 * whichever of the two made the call.
 */
package app.clicks;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class ActivityLauncher extends shared.ActivityLauncher {
    public void launch(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    public void launchFromFragment(Intent intent, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }
}
