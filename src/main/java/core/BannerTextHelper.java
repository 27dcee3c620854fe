/*
 * Fills a banner config's text and gets its dismiss description from a string resource id through
 * the context.
 */
package core;

import android.content.Context;

public final class BannerTextHelper {
    private BannerTextHelper() {
    }

    public static void configureBanner(Context context, BannerConfig config, String text, int dismissDescription) {
        config.text = text;
        config.dismissDescription = context.getString(dismissDescription);
    }
}
