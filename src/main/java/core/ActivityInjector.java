/*
 * Static helpers that copy services into an activity's fields, one get() per injection, from the
 * graph, provider or app graph passed in.
 */
package core;

import android.app.Activity;

import com.lanvedor.status.audienceselector.StatusTemporalRecipientsActivity;

import javax.inject.Provider;

public final class ActivityInjector {
    private ActivityInjector() {
    }

    public static ActivityGraph injectGraph(ActivityComponentHolder component, Activity activity) {
        return component.graph;
    }

    /**
     * The provider's get() runs once per call, and its result is stored in the activity's contacts
     * field.
     */
    public static void injectStatusDelegate(ActivityGraph graph, StatusTemporalRecipientsActivity activity, Provider<ContactManager> contacts) {
        activity.contacts = contacts.get();
    }

    public static void injectActivityDelegates(ActivityGraph graph, AppGraph appGraph, ActivityBase activity) {
        // Each get() on this provider asks the service registry again for the formatter.
        activity.formatter = appGraph.formatterProvider.get();
    }
}
