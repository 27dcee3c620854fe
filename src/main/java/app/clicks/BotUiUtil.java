/*
 * Reads the assistant's full and short display names from string resources through the held
 * context, so they follow that context's locale.
 */
package app.clicks;

import android.content.Context;

import com.wewhatsapp.R;

/**
 * The names the assistant bot is shown under.
 */
public class BotUiUtil {
    public final Context context;

    public BotUiUtil(Context context) {
        this.context = context;
    }

    public String getBotName() {
        return this.context.getString(R.string.bot_name);
    }

    public String getBotShortName() {
        return this.context.getString(R.string.bot_short_name);
    }
}
