package app.clicks;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A banner with a hint of what to ask the assistant.
 */
public class BotBanner extends TextView {
    public BotBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
