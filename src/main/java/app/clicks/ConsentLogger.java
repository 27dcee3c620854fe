/*
 * Records a consent action in a record's list and writes it to the log. It also dismisses an error
 * dialog shown by an onboarding camera fragment.
 */
package app.clicks;

import androidx.fragment.app.DialogFragment;

import com.lanvedor.metaai.imagineme.ImagineMeOnboardingCameraFragment;
import com.lanvedor.util.Log;

public final class ConsentLogger {
    private ConsentLogger() {
    }

    public static void logConsent(String source, ConsentRecord record, int action, boolean skipped) {
        // Actions are appended in call order, and repeated actions are kept.
        record.actions.add(action);
        Log.i("ImagineMeConsent/" + source + " " + action + " " + skipped);
    }

    public static void dismissError(ImagineMeOnboardingCameraFragment fragment) {
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("error");
        // When no child fragment is tagged error, there is nothing to dismiss and the call does
        // nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
