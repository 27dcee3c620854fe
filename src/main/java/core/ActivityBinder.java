/*
 * Static helper that fills a recipients activity's contact names from an activity graph through
 * DialogUtils.
 */
package core;

import app.clicks.DialogUtils;

import com.lanvedor.status.audienceselector.StatusTemporalRecipientsActivity;

public final class ActivityBinder {
    private ActivityBinder() {
    }

    public static void injectContactNames(StatusTemporalRecipientsActivity activity, ActivityGraph graph) {
        activity.names = DialogUtils.getWaContactNames(graph);
    }
}
