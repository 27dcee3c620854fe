/*
 * Accepting the consent sheet opens onboarding, then closes the sheet.
 */
package app.clicks;

import android.content.Intent;

import com.lanvedor.metaai.imagineme.ImagineMeConsentBottomSheet;
import com.lanvedor.metaai.imagineme.ImagineMeOnboardingActivity;

public class TosCallback {
    public final ImagineMeConsentBottomSheet sheet;

    public TosCallback(ImagineMeConsentBottomSheet sheet, int step) {
        this.sheet = sheet;
    }

    public void onAccepted() {
        // requireContext throws when the sheet is detached, so this must run while the sheet is
        // shown.
        this.sheet.startActivity(new Intent(this.sheet.requireContext(), ImagineMeOnboardingActivity.class));
        this.sheet.dismiss();
    }
}
