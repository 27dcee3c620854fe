package app.clicks;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.status.audienceselector.StatusTemporalRecipientsActivity;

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

    public static void injectBanner(ActivityGraph graph, StatusTemporalRecipientsActivity activity) {
        activity.blockList = ActivityGraph.getBlockListLazy(graph).get();
    }
}
