package app.clicks;

import android.content.Context;

import com.wewhatsapp.R;

/**
 * Links to the help centre's articles.
 */
public class ContextualHelpHandler {
    public final Context context;

    public ContextualHelpHandler(Context context) {
        this.context = context;
    }

    public String getHelpLink(String articleId) {
        return this.context.getString(R.string.help_center_url) + articleId;
    }
}
