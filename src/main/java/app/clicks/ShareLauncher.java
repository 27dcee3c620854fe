/*
 * Passes the intent back as the activity's OK result.
 */
package app.clicks;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class ShareLauncher {
    public final Fragment fragment;

    public ShareLauncher(Fragment fragment) {
        this.fragment = fragment;
    }

    public void launch(Intent intent) {
        // Starts nothing itself; requireActivity() throws if the fragment has no activity.
        this.fragment.requireActivity().setResult(Activity.RESULT_OK, intent);
    }
}
