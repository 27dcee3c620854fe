package app.clicks;

import android.view.accessibility.AccessibilityManager;

import com.lanvedor.TextEmojiLabel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FlowHelpers {
    private FlowHelpers() {
    }

    /**
     * Lets the label's links take focus while touch exploration is on, so a screen reader can
     * reach them.
     */
    public static void applyLabelStyle(AccessibilityManager systemServices, TextEmojiLabel label) {
        label.setFocusable(systemServices.isTouchExplorationEnabled());
    }

    public static ArrayList newListFor(Collection collection) {
        return new ArrayList(collection.size());
    }

    public static Object receiverOf(Object value, FunctionReferenceImpl adapter) {
        Intrinsics.checkNotNullParameter(value, "value");
        return adapter.getBoundReceiver();
    }
}
