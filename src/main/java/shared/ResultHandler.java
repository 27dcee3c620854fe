package shared;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Ends the age flow: the host activity finishes with the result.
 */
public class ResultHandler {
    public void finish(Fragment fragment, Intent data) {
        Activity activity = fragment.requireActivity();
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
