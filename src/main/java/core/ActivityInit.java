package core;

public final class ActivityInit {
    private ActivityInit() {
    }

    /**
     * Makes the activity inject its fields as soon as it has a context, before its onCreate body.
     */
    public static void register(ActivityBase activity, int flags) {
        activity.addOnContextAvailableListener(context -> activity.inject());
    }
}
