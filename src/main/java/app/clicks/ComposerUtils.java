/*
 * Static helpers for the media composer: adding or removing a screen from a lazily fetched
 * tracker's set, fetching metrics and a config view model, re-emitting live data and recording an
 * upload job's status.
 */
package app.clicks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.mediacomposer.MediaComposerActivity;
import com.lanvedor.mediacomposer.viewmodel.MediaConfigViewModel;

import core.LazyValue;
import core.LifecycleAware;
import core.ScreenTracker;

import java.util.Map;

import shared.ServiceRegistry;

public final class ComposerUtils {
    private ComposerUtils() {
    }

    /**
     * tracker.get() must hold a ScreenTracker, or the cast throws ClassCastException.
     */
    public static void register(LifecycleAware screen, LazyValue<?> tracker) {
        ((ScreenTracker) tracker.get()).screens.add(screen);
    }

    public static void unregister(LifecycleAware screen, LazyValue<?> tracker) {
        ((ScreenTracker) tracker.get()).screens.remove(screen);
    }

    public static ComposerMetrics getMetrics(MediaComposerActivity activity) {
        return ServiceRegistry.get(ComposerMetrics.class);
    }

    public static MediaConfigViewModel getMediaConfigViewModel(MediaComposerActivity activity) {
        // The view model is scoped to the activity, so repeated calls while it lives return the
        // same instance.
        return new ViewModelProvider(activity).get(MediaConfigViewModel.class);
    }

    @SuppressWarnings("unchecked")
    public static void notifyChanged(MutableLiveData holder, Object owner, int flags) {
        // Setting the current value again makes active observers run without changing the data. As
        // with any setValue, this must be called on the main thread.
        holder.setValue(holder.getValue());
    }

    public static void setJobStatus(Map<UploadJob, Integer> statuses, UploadJob job, int status) {
        // A job that is already present has its old status overwritten.
        statuses.put(job, status);
    }
}
