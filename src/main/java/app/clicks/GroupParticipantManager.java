package app.clicks;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvedor.jid.GroupJid;

import java.util.Collections;

/**
 * The members of each group, kept in the "group_participants" preferences as a set of member jids
 * under the group's jid.
 */
public class GroupParticipantManager {
    public final SharedPreferences prefs;

    public GroupParticipantManager(Context context) {
        this.prefs = context.getSharedPreferences("group_participants", Context.MODE_PRIVATE);
    }

    public int getParticipantCount(GroupJid groupJid) {
        return this.prefs.getStringSet(groupJid.rawString, Collections.emptySet()).size();
    }
}
