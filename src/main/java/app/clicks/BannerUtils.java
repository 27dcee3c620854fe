/*
 * Static helpers for banners, dialogs and views. They wrap a layout inflater with a fragment
 * context, style icons, map flags to visibility, inject a block list, finish an activity with a
 * result and hide views. None of them keeps state between calls.
 */
package app.clicks;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import android.graphics.Color;
import android.view.View;
import X.FragmentComponent;
import shared.ConsentFragmentGraph;
import shared.ComponentImpl;
import shared.ViewStubHolder;
import androidx.lifecycle.LiveData;

import com.lanvedor.status.audienceselector.StatusTemporalRecipientsActivity;
import com.lanvedor.wds.components.banners.WDSBanner;

import core.ActivityGraph;

public final class BannerUtils {
    private BannerUtils() {
    }

    /**
     * A copy of the inflater whose context is the inflater's own context tied to the fragment.
     */
    public static LayoutInflater cloneInflater(LayoutInflater inflater, Fragment fragment) {
        return inflater.cloneInContext(new FragmentContextWrapper(inflater.getContext(), fragment));
    }

    public static LayoutInflater wrapLayoutInflater(LayoutInflater inflater, Fragment fragment) {
        return cloneInflater(inflater, fragment);
    }

    public static void styleCacIcon(View icon) {
        icon.setBackgroundColor(Color.rgb(0x25, 0xD3, 0x66));
    }

    public static void styleRegIcon(View icon) {
        icon.setBackgroundColor(Color.rgb(0x34, 0xB7, 0xF1));
    }

    public static ViewStubHolder getCloseButtonStub(View root, int id) {
        return new ViewStubHolder(root.findViewById(id));
    }

    /**
     * 1 shows a view, 0 hides it.
     */
    public static int toVisibility(int shown) {
        // Any non-zero value shows the view, so 2 also gives VISIBLE. GONE also frees the view's
        // layout space.
        return shown != 0 ? View.VISIBLE : View.GONE;
    }

    public static ConsentFragmentGraph getComponentHolder(Fragment fragment, FragmentComponent component) {
        // The component must be a ComponentImpl, or the cast throws ClassCastException.
        return ((ComponentImpl) component).appGraph;
    }

    public static void injectBanner(ActivityGraph graph, StatusTemporalRecipientsActivity activity) {
        // Calling get on the lazy block list resolves it now, during injection.
        activity.blockList = ActivityGraph.getBlockListLazy(graph).get();
    }

    public static void logAction(ComposerMetrics metrics, int action, int index) {
        // Passes a fixed 1 between the action and the index.
        metrics.logAction(action, 1, index);
    }

    /**
     * Gives the dialog an OK button that closes it.
     */
    public static void addOkButton(DialogBuilder builder) {
        builder.setPositiveButton(android.R.string.ok, null);
    }

    /**
     * The number the value holds; 0 when it holds none.
     */
    public static int readInt(LiveData<Integer> value) {
        Integer number = value.getValue();
        return number != null ? number : 0;
    }

    public static void finishWithResult(Activity activity, Intent result) {
        // The result is set before finish so that it is returned to the calling activity.
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }

    public static int intOf(Object value) {
        // Throws ClassCastException for a non-Number and NullPointerException for null. Fractions
        // are truncated, so 2.9 gives 2.
        return ((Number) value).intValue();
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    public static void dismiss(WDSBanner banner) {
        banner.setVisibility(View.GONE);
    }

    public static boolean isVisible(BotBanner banner) {
        // A null banner counts as not visible; INVISIBLE and GONE both give false.
        return banner != null && banner.getVisibility() == View.VISIBLE;
    }
}
