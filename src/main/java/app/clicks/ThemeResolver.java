/*
 * Resolves a colour resource id to a colour int for the context through ContextCompat.
 */
package app.clicks;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ThemeResolver {
    private ThemeResolver() {
    }

    public static int resolveColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
