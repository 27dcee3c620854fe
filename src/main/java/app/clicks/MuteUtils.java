/*
 * Static lookups that resolve an app graph from a fragment and pull services out of app or
 * activity graphs, plus a null-tolerant check of a boolean live value.
 */
package app.clicks;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import core.ActivityGraph;
import core.ContactManager;
import core.GroupParticipantsManager;

import shared.AppGraph;
import shared.FragmentGraphs;
import shared.StatusManager;
import shared.UrlValidator;

public final class MuteUtils {
    private MuteUtils() {
    }

    public static AppGraph getAppGraph(Fragment fragment) {
        // The fragment and its generated component are passed to FragmentGraphs, which finds the
        // graph.
        return FragmentGraphs.resolveAppGraph(fragment, CoroutineUtils.getGeneratedComponent(fragment));
    }

    public static UrlValidator getUrlValidator(AppGraph graph) {
        return graph.get(UrlValidator.class);
    }

    public static StatusManager getStatusManager(AppGraph graph) {
        return graph.get(StatusManager.class);
    }

    public static ContactManager getContactManager(ActivityGraph graph) {
        // Each call asks the graph's provider again; whether that returns a new instance depends
        // on the provider.
        return graph.contactManager.get();
    }

    public static GroupParticipantsManager getGroupParticipantsManager(ActivityGraph graph) {
        // The same holds here: the provider is queried on every call.
        return graph.groupParticipantsManager.get();
    }

    public static boolean isMuted(LiveData<Boolean> flag) {
        // A value that is not yet set (null) and a false value both count as not muted.
        return Boolean.TRUE.equals(flag.getValue());
    }
}
