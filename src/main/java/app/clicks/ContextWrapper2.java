package app.clicks;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

public class ContextWrapper2 extends ContextThemeWrapper {
    public ContextWrapper2(Context base, int themeId) {
        super(base, themeId);
    }
}
