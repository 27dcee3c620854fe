package app.clicks;

import android.content.Context;

/**
 * Labels of participants from the app's strings, filled with the participant's user part.
 */
public class LabelResolver {
    public final Context context;

    public LabelResolver(Context context) {
        this.context = context;
    }

    public static String resolve(LabelResolver resolver, ParticipantRecord record, int resId) {
        return resolver.context.getString(resId, record.chatJid.user);
    }
}
