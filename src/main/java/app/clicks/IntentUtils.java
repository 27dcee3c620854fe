package app.clicks;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import core.KClassRef;

import java.util.HashMap;
import java.util.Map;

import kotlin.UninitializedPropertyAccessException;

import shared.AppGraphCore;
import shared.PackageHelper;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import com.lanvedor.consent.common.AgeBanFragment;
import shared.AppGraphB;
import shared.ServiceRegistry;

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

    public static KClassRef toKClass(Class<?> type) {
        return getKClass(type);
    }

    public static Bundle newBundle() {
        return new Bundle();
    }

    public static TextView findTextView(View view, int id) {
        return view.findViewById(id);
    }

    public static void injectFragment(AgeBanFragment fragment) {
        fragment.funnelLogger = AppGraphB.provide(ServiceRegistry.get(AppGraphB.class)).get();
    }
}
