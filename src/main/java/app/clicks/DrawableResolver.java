/*
 * Loads drawables through AppCompatResources, which can also inflate vector drawables on older
 * platform versions. resolve is a plain alias of getDrawable.
 */
package app.clicks;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class DrawableResolver {
    private DrawableResolver() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    public static Drawable resolve(Context context, int resId) {
        return getDrawable(context, resId);
    }
}
