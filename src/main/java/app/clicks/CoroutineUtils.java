/*
 * Static helpers around coroutines, fragment components, flows and view lookups. All launching
 * goes through launchIn, which starts a block in the caller's scope with no extra context, and
 * launch and runIn only forward to it. Fragment components live in a weak map keyed by fragment,
 * so each fragment gets one FragmentGraph that can be dropped once nothing else refers to the
 * fragment. Most other methods are single-call lookups from a graph, registry or view.
 */
package app.clicks;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import core.ActivityGraph;
import core.ComponentHolder;
import core.ContactManager;
import core.LazyValue;
import core.ListViewHelper;

import javax.inject.Provider;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import android.view.View;
import X.FragmentComponent;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import java.util.Map;
import java.util.WeakHashMap;
import shared.ConsentFragmentGraph;
import shared.ComponentImpl;

import shared.AppGraph;
import shared.ChatSettings;
import shared.FragmentGraph;
import shared.ServiceRegistry;

public final class CoroutineUtils {
    /**
     * Weak keys let a fragment be garbage collected along with its entry, and WeakHashMap is not
     * synchronized.
     */
    private static final Map<Fragment, FragmentGraph> COMPONENTS = new WeakHashMap<>();

    private CoroutineUtils() {
    }

    public static ComponentHolder getComponentHolder(Fragment fragment) {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        return new ComponentHolder(fragment.requireActivity());
    }

    public static Job launchIn(Function2<Object, Object, Object> block, CoroutineScope scope) {
        // DEFAULT start schedules the block at once, and cancelling the scope also cancels the
        // returned job.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /**
     * The fragment's component, made on first use: a fragment graph over the app graph.
     */
    public static Object getGeneratedComponent(Fragment fragment) {
        // A second call with the same fragment returns the stored graph instead of making a new
        // one.
        return COMPONENTS.computeIfAbsent(fragment, key -> new FragmentGraph(ServiceRegistry.get(AppGraph.class)));
    }

    public static ChatSettings getChatSettings(AppGraph graph) {
        return graph.get(ChatSettings.class);
    }

    public static View findView(View view, int id) {
        return view.findViewById(id);
    }

    public static FragmentComponent componentOf(Fragment fragment) {
        // A new wrapper is made on each call, around whatever graph the registry holds.
        return new ComponentImpl(ServiceRegistry.get(ConsentFragmentGraph.class));
    }

    public static <T> StateFlow<T> asStateFlow(MutableStateFlow<T> flow) {
        // A read-only view of the flow, so callers can collect values but cannot set them.
        return FlowKt.asStateFlow(flow);
    }

    public static LazyValue<ListViewHelper> createLazyValue() {
        return new LazyValue<>(ListViewHelper::new);
    }

    public static Provider<ContactManager> getOwnerProvider(ActivityGraph graph) {
        // The provider itself is returned, not its value, so the lookup waits until the caller
        // calls get.
        return graph.contactManager;
    }

    public static Job launch(Function2<Object, Object, Object> block, CoroutineScope scope) {
        return launchIn(block, scope);
    }

    public static void setVisibilityById(Activity activity, int id, int visibility) {
        // If no view has the id, findViewById returns null and this line throws
        // NullPointerException.
        activity.findViewById(id).setVisibility(visibility);
    }

    public static FragmentManager getBottomSheetManager(AppCompatActivity activity) {
        return activity.getSupportFragmentManager();
    }

    public static Job runIn(Function2<Object, Object, Object> block, CoroutineScope scope) {
        return launchIn(block, scope);
    }

    public static ChatJid getChatJid(LazyHolder<?> holder) {
        // holder.get() must yield a ChatJid, or the cast throws ClassCastException.
        return (ChatJid) holder.get();
    }
}
