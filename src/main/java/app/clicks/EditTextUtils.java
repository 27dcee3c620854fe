package app.clicks;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.ViewStub;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import core.ActivityComponent;
import core.AppService;
import core.ComponentHolder;
import core.ViewStubHolder;

import shared.ActionLogger;
import shared.AppGraph;
import shared.FragmentGraph;
import shared.IntentLauncher;
import shared.Preferences;
import shared.VerificationHelper;

import javax.inject.Provider;

import java.util.ArrayList;
import java.util.Collection;

public final class EditTextUtils {
    private EditTextUtils() {
    }

    public static ActivityComponent createActivityComponent(Fragment fragment, ComponentHolder holder) {
        return new ActivityComponent(holder);
    }

    public static AppService fromProvider(Provider<? extends AppService> provider) {
        return provider.get();
    }

    public static VerificationHelper getVerificationHelper(AppGraph graph) {
        return graph.get(VerificationHelper.class);
    }

    public static Preferences getPreferences(AppGraph graph) {
        return graph.get(Preferences.class);
    }

    public static shared.AppService getAppService(AppGraph graph) {
        return graph.get(shared.AppService.class);
    }

    public static FragmentGraph getFragmentGraph(Fragment fragment, Object component) {
        return (FragmentGraph) component;
    }

    public static ActionLogger getActionLogger(AppGraph graph) {
        return graph.get(ActionLogger.class);
    }

    public static IntentLauncher getIntentLauncher(AppGraph graph) {
        return graph.get(IntentLauncher.class);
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

    public static Editable asEditable(EditText editText) {
        return editText.getText();
    }

    public static String toText(Editable editable) {
        return String.valueOf(editable);
    }
}
