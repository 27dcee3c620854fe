package app.clicks;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvedor.jid.GroupJid;

/**
 * Group mutes, kept in the "group_mutes" preferences: under the group's jid, the time the mute
 * ends in milliseconds, or -1 for a mute without end.
 */
public class GroupMuteManager {
    public final SharedPreferences prefs;

    public GroupMuteManager(Context context) {
        this.prefs = context.getSharedPreferences("group_mutes", Context.MODE_PRIVATE);
    }

    public boolean isMuted(GroupJid groupJid) {
        long end = this.prefs.getLong(groupJid.rawString, 0);
        return end == -1 || end > System.currentTimeMillis();
    }
}
