package shared;

import app.clicks.DialogUtils;

import com.lanvedor.status.playback.fragment.OpenLinkDialogFragment;

public final class OpenLinkInjector {
    private OpenLinkInjector() {
    }

    public static void injectDialogFragment(AppGraph graph, OpenLinkDialogFragment fragment) {
        fragment.dialogHelper = DialogUtils.getDialogHelper(graph);
    }
}
