package app.clicks;

import android.content.Context;
import android.util.TypedValue;

import com.wewhatsapp.R;

public final class ThemeIdProvider {
    private ThemeIdProvider() {
    }

    /**
     * The colour resource the context's theme sets as its primary colour.
     */
    public static int getThemeId(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        return value.resourceId;
    }
}
