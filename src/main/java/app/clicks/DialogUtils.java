/*
 * Static helpers that fetch services from an AppGraph or ActivityGraph, wrap lifecycle scopes,
 * create dialog builders and senders, and lay out a banner. Most getters only ask the graph for a
 * class, while the rest create a new object on each call. setupBanner is the only method that does
 * any arithmetic.
 */
package app.clicks;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.SavedStateHandle;

import com.lanvedor.base.WaFragment;

import core.ActivityGraph;
import core.WaContactNames;

import shared.ActivityLauncher;
import shared.AppGraph;
import shared.ContactManager;
import shared.DateOfBirthRepository;
import shared.DialogHelper;
import shared.GroupManager;
import shared.JoinRequestManager;
import shared.LifecycleScope;
import shared.ProfileRepository;
import shared.SearchLogger;
import shared.ServiceRegistry;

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
        // Makes a new wrapper on each call, around the fragment's lifecycle scope.
        return new LifecycleScope(LifecycleOwnerKt.getLifecycleScope(fragment));
    }

    public static DateOfBirthRepository createRepository(SavedStateHandle savedState) {
        // Each call makes a new repository over the given saved state handle.
        return new DateOfBirthRepository(savedState);
    }

    /**
     * Shows the banner, padded by the given number of dp.
     */
    public static void setupBanner(View banner, Context context, int paddingDp) {
        // Converts dp to pixels with rounding, e.g. 16 dp at density 2.75 gives 44 px and 10 dp at
        // 1.5 gives 15 px.
        int padding = Math.round(paddingDp * context.getResources().getDisplayMetrics().density);
        // Only the left padding is set. Top, right and bottom become 0, which overwrites any
        // padding from the layout.
        banner.setPadding(padding, 0, 0, 0);
        // The banner is made visible only after its padding is set.
        banner.setVisibility(View.VISIBLE);
    }

    public static ChatJid getRecipientJid(ParticipantRecord record) {
        return record.chatJid;
    }

    public static WaContactNames getWaContactNames(ActivityGraph graph) {
        // Calls get on the graph's lazy holder every time this runs.
        return graph.waContactNames.get();
    }

    public static AlertDialogBuilder create(Context context) {
        return new AlertDialogBuilder(context);
    }

    public static ActivityStarter newSender() {
        return new ActivityStarter();
    }

    public static boolean isTrue(Boolean value, boolean fallback) {
        // A null value falls back, e.g. isTrue(null, true) is true while isTrue(false, true) is
        // false.
        return value != null ? value : fallback;
    }

    public static DialogBuilder alert(Context context) {
        // This does the same as DialogFactory.create: each call builds a fresh DialogBuilder.
        return new DialogBuilder(context);
    }

    public static app.clicks.ActivityLauncher intentSender() {
        // The name is fully qualified because shared.ActivityLauncher is also imported here. This
        // launcher comes from the registry.
        return ServiceRegistry.get(app.clicks.ActivityLauncher.class);
    }
}
