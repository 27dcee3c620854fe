package shared;

import com.lanvedor.consent.common.AgeConfirmationDialog;

public final class InjectorUtils {
    private InjectorUtils() {
    }

    public static void injectMembers(AppGraphA graph, AgeConfirmationDialog dialog) {
        dialog.resultHandler = AppGraphA.provide(graph).get();
    }
}
