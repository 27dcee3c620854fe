package app.clicks;

import android.view.View;

import androidx.fragment.app.Fragment;

import core.ActivityComponent;
import core.AppService;
import core.ComponentHolder;

import javax.inject.Provider;

import kotlinx.coroutines.Job;

public final class EditTextUtils {
    private EditTextUtils() {
    }

    public static ActivityComponent createActivityComponent(Fragment fragment, ComponentHolder holder) {
        return new ActivityComponent(holder);
    }

    public static AppService fromProvider(Provider<? extends AppService> provider) {
        return provider.get();
    }

    public static void cancelJob(Job job) {
        if (job != null) {
            job.cancel(null);
        }
    }

    public static ViewStubHolder findSelection(View root, int id) {
        return new ViewStubHolder(root.findViewById(id));
    }
}
