/*
 * Fills an open-link dialog's dialogHelper by the same FragmentGraphs path as any
 * WaDialogFragment.
 */
package shared;

import com.lanvedor.status.playback.fragment.OpenLinkDialogFragment;

public final class OpenLinkInjector {
    private OpenLinkInjector() {
    }

    public static void injectDialogFragment(AppGraph graph, OpenLinkDialogFragment fragment) {
        FragmentGraphs.injectDialogFragment(graph, fragment);
    }
}
