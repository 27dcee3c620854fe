package app.clicks;

import android.text.method.LinkMovementMethod;

import com.lanvedor.TextEmojiLabel;

public final class LabelHelpers {
    private LabelHelpers() {
    }

    /**
     * Makes the label's links open on a tap.
     */
    public static void applyLinkHandling(TextEmojiLabel label, Toaster toaster) {
        label.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
