/*
 * Static entry points for fragment injection: one resolves the AppGraph, the other fills bottom
 * sheets.
 */
package shared;

import androidx.fragment.app.Fragment;

import app.clicks.AbProps;

import com.lanvedor.RoundedBottomSheetDialogFragment;

public final class FragmentInjector {
    private FragmentInjector() {
    }

    public static AppGraph getAppGraph(Fragment fragment, Object component) {
        return FragmentGraphs.resolveAppGraph(fragment, component);
    }

    /**
     * Fills the fields that every rounded bottom sheet has.
     */
    public static void injectBottomSheet(AppGraphCore core, RoundedBottomSheetDialogFragment sheet) {
        // core.get goes to ServiceRegistry, so every sheet receives the single AbProps instance,
        // which also answers Lookup, FeatureGate and AbPropsReader.
        sheet.abProps = core.get(AbProps.class);
    }
}
