/*
 * Copies the chat lock manager from an activity graph's provider into the status audience
 * activity's field, with one get() per injection.
 */
package core;

import com.lanvedor.status.audienceselector.StatusTemporalRecipientsActivity;

public final class ComponentInjector {
    private ComponentInjector() {
    }

    public static void injectChatLocks(ActivityComponentHolder component, ActivityGraph graph, StatusTemporalRecipientsActivity activity) {
        activity.chatLocks = graph.chatLockManager.get();
    }
}
