package app.clicks;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class BottomSheetConfigurer {
    private BottomSheetConfigurer() {
    }

    /**
     * In landscape a shown sheet opens fully and skips its collapsed state, which would leave
     * little of it in view.
     */
    public static void configure(HelperProvider helper, BottomSheetDialogFragment fragment) {
        if (helper.isLandscape() && fragment.getDialog() instanceof BottomSheetDialog) {
            BottomSheetBehavior<?> behavior = ((BottomSheetDialog) fragment.getDialog()).getBehavior();
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
