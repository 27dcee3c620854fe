/*
 * Static helpers that reach a fragment's AppGraph through the FragmentGraph that EditTextUtils
 * returns for it, then fill dialog fragment fields with services taken from that graph.
 */
package shared;

import androidx.fragment.app.Fragment;

import app.clicks.ButtonUtils;
import app.clicks.CoroutineUtils;
import app.clicks.DialogUtils;
import app.clicks.EditTextUtils;

import com.lanvedor.Hilt_SingleSelectionDialogFragment;
import com.lanvedor.SingleSelectionDialogFragment;
import com.lanvedor.base.WaDialogFragment;

public final class FragmentGraphs {
    private FragmentGraphs() {
    }

    public static AppGraph resolveAppGraph(Fragment fragment, Object component) {
        return EditTextUtils.getFragmentGraph(fragment, component).appGraph;
    }

    public static void injectDialogFragment(AppGraph graph, WaDialogFragment fragment) {
        fragment.dialogHelper = DialogUtils.getDialogHelper(graph);
    }

    /**
     * The graph comes from the fragment's generated component; the cast throws ClassCastException
     * unless the fragment really is a SingleSelectionDialogFragment.
     */
    public static void injectSingleSelection(Hilt_SingleSelectionDialogFragment fragment) {
        AppGraph graph = resolveAppGraph(fragment, CoroutineUtils.getGeneratedComponent(fragment));
        ((SingleSelectionDialogFragment) fragment).stringFormatter = ButtonUtils.getStringFormatter(graph);
    }
}
