package app.clicks;

import android.app.Activity;
import android.content.Context;
import android.view.ViewStub;

import androidx.fragment.app.Fragment;

import core.ActivityComponent;
import core.AppService;
import core.ComponentHolder;
import core.ViewStubHolder;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Provider;

public final class EditTextUtils {
    private EditTextUtils() {
    }

    public static ActivityComponent createActivityComponent(Fragment fragment, ComponentHolder holder) {
        return new ActivityComponent(holder);
    }

    public static AppService fromProvider(Provider<? extends AppService> provider) {
        return provider.get();
    }

    public static <T> ArrayList<T> copyToArrayList(Collection<T> collection) {
        return new ArrayList<>(collection);
    }

    /**
     * The plural pluralId for the count, with the count put in args at the index; no count counts
     * as 0.
     */
    public static String formatPluralString(Context context, Integer count, Object[] args, int index, int pluralId) {
        int quantity = count != null ? count : 0;
        args[index] = quantity;
        return context.getResources().getQuantityString(pluralId, quantity, args);
    }

    public static ViewStubHolder findViewStub(Activity activity, int id) {
        return new ViewStubHolder((ViewStub) activity.findViewById(id));
    }
}
