package app.clicks;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import shared.ActivityLauncher;
import shared.AppGraph;
import shared.ContactManager;
import shared.DialogHelper;
import shared.GroupManager;
import shared.JoinRequestManager;
import shared.ProfileRepository;
import shared.SearchLogger;
import androidx.lifecycle.SavedStateHandle;
import com.lanvedor.base.WaFragment;
import shared.DateOfBirthRepository;
import shared.LifecycleScope;

public final class DialogUtils {
    private DialogUtils() {
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static DialogHelper getDialogHelper(AppGraph graph) {
        return graph.get(DialogHelper.class);
    }

    public static AbProps getFeatureFlags(AppGraph graph) {
        return graph.get(AbProps.class);
    }

    public static ProfileRepository getProfileRepository(AppGraph graph) {
        return graph.get(ProfileRepository.class);
    }

    public static ActivityLauncher getActivityLauncher(AppGraph graph) {
        return graph.get(ActivityLauncher.class);
    }

    public static SearchLogger getSearchLogger(AppGraph graph) {
        return graph.get(SearchLogger.class);
    }

    public static GroupManager getGroupManager(AppGraph graph) {
        return graph.get(GroupManager.class);
    }

    public static ContactManager getContactManager(AppGraph graph) {
        return graph.get(ContactManager.class);
    }

    public static JoinRequestManager getJoinRequestManager(AppGraph graph) {
        return graph.get(JoinRequestManager.class);
    }

    public static LifecycleScope getLifecycleScope(WaFragment fragment) {
        return new LifecycleScope(LifecycleOwnerKt.getLifecycleScope(fragment));
    }

    public static DateOfBirthRepository createRepository(SavedStateHandle savedState) {
        return new DateOfBirthRepository(savedState);
    }
}
