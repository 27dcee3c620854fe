package app.clicks;

import android.content.Context;
import android.os.Bundle;

import com.lanvedor.jid.Jid;

public final class ArgsUtils {
    private ArgsUtils() {
    }

    public static String getFormattedString(Context context, String argument, int id) {
        return context.getString(id, argument);
    }

    /**
     * The chat named by the "jid" entry, or null when there is none.
     */
    public static ChatJid getJid(Bundle bundle) {
        String jid = bundle == null ? null : bundle.getString("jid");
        return jid == null ? null : (ChatJid) Jid.of(jid);
    }

    public static void setSurface(LogEvent event, int surface) {
        event.surface = surface;
    }
}
