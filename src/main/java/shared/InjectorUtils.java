/*
 * Fills an age confirmation dialog's resultHandler from the consent graph's provider, which
 * returns the registry's shared ResultHandler.
 */
package shared;

import com.lanvedor.consent.common.AgeConfirmationDialog;

public final class InjectorUtils {
    private InjectorUtils() {
    }

    public static void injectMembers(ConsentFragmentGraph graph, AgeConfirmationDialog dialog) {
        dialog.resultHandler = ConsentFragmentGraph.provide(graph).get();
    }
}
