package app.clicks;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import core.ActivityGraph;
import core.WaContactNames;

public final class DialogUtils {
    private DialogUtils() {
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /**
     * Shows the banner, padded by the given number of dp.
     */
    public static void setupBanner(View banner, Context context, int paddingDp) {
        int padding = Math.round(paddingDp * context.getResources().getDisplayMetrics().density);
        banner.setPadding(padding, padding / 2, padding / 2, padding / 2);
        banner.setVisibility(View.VISIBLE);
    }

    public static ChatJid getRecipientJid(ParticipantRecord record) {
        return record.chatJid;
    }

    public static WaContactNames getWaContactNames(ActivityGraph graph) {
        return graph.waContactNames.get();
    }
}
