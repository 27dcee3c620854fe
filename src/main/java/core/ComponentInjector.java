package core;

import app.clicks.ChatSettingsStore;

import com.lanvedor.status.audienceselector.StatusTemporalRecipientsActivity;

public final class ComponentInjector {
    private ComponentInjector() {
    }

    public static void injectH2cActivities(ActivityComponentHolder component, ActivityGraph graph, StatusTemporalRecipientsActivity activity) {
        activity.chatLocks = (ChatSettingsStore) graph.chatLockManager.get();
    }
}
