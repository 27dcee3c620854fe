/*
 * Builds help article links by appending an article id to a base URL string resource, and opens
 * them with an ACTION_VIEW intent.
 */
package app.clicks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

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
        // No separator is added, so the resource's text must end exactly where the id begins.
        return this.context.getString(R.string.help_center_url) + articleId;
    }

    public void open(Activity activity, String articleId) {
        // If no installed app can view the link, startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getHelpLink(articleId))));
    }
}
