/*
 * Static adapters over the Android compat libraries and injection: reading a clock's time, tinting
 * an image view, pulling an executor from a Provider, giving an enum's ordinal and taking the next
 * Uri from an iterator.
 */
package app.clicks;

import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.lanvedor.WaImageView;

import java.time.Clock;
import java.util.Iterator;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class CompatHelpers {
    private CompatHelpers() {
    }

    public static long currentTimeMillis(Clock clock) {
        return clock.millis();
    }

    public static void setImageTint(Context context, WaImageView view, int colorId) {
        // The colour resource is resolved through the context and wrapped as a single-colour state
        // list, so every view state shows the same tint.
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(ContextCompat.getColor(context, colorId)));
    }

    public static Executor getExecutor(Provider provider) {
        // The provider's result is cast, so a provider of anything other than an Executor throws
        // ClassCastException here.
        return (Executor) provider.get();
    }

    /**
     * The branch a when over the enum takes for the value: its ordinal.
     */
    public static int ordinalOf(Enum value, int table) {
        // The result is the zero-based declaration position, e.g. 0 for the first constant.
        return value.ordinal();
    }

    public static Uri nextUri(Iterator iterator) {
        return (Uri) iterator.next();
    }
}
