package app.clicks;

import android.view.View;

public class BackPressable extends core.ActivityBase {
    public View rootView;
}
