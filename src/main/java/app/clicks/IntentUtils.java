package app.clicks;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.Editable;

import androidx.fragment.app.Fragment;

import core.KClassRef;

import shared.AppGraphCore;
import shared.PackageHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.UninitializedPropertyAccessException;

public final class IntentUtils {
    private IntentUtils() {
    }

    public static ContextWrapper wrapContext(Context context, Fragment fragment) {
        return new FragmentContextWrapper(context, fragment);
    }

    public static ContextWrapper createContextWrapper(Context context, Fragment fragment) {
        return wrapContext(context, fragment);
    }

    public static KClassRef getKClass(Class<?> type) {
        return new KClassRef(type);
    }

    public static void fail() {
        throw new UninitializedPropertyAccessException("lateinit property has not been initialized");
    }

    public static PackageHelper getPackageHelper(AppGraphCore core) {
        return core.get(PackageHelper.class);
    }

    @SuppressWarnings("rawtypes")
    public static List asList(MutableState state) {
        return (List) state.getValue();
    }

    public static ImagineSettings getSettings(Lazy<ImagineSettings> source) {
        return source.get();
    }

    public static Editable parse(String text) {
        return Editable.Factory.getInstance().newEditable(text);
    }
}
