/*
 * Maps source strings to a ShareTarget and stores a target's name in an intent.
 */
package app.clicks;

import android.content.Intent;

public final class ShareIntentHelper {
    private ShareIntentHelper() {
    }

    public static ShareTarget fromSource(String source, String fallback) {
        for (ShareTarget target : ShareTarget.values()) {
            // Constants are checked in declaration order against both strings, ignoring case, so
            // source "STATUS" with fallback "chat" gives CHAT; no match gives null.
            if (target.name().equalsIgnoreCase(source) || target.name().equalsIgnoreCase(fallback)) {
                return target;
            }
        }
        return null;
    }

    public static void putInto(Intent intent, ShareTarget target) {
        intent.putExtra("share_target", target.name());
    }
}
