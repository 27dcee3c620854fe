package app.clicks;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvedor.Me;
import com.lanvedor.jid.Jid;
import com.lanvedor.jid.UserJid;

/**
 * The user of this device as registration stored it in the "me" preferences: a jid and a push
 * name. refresh() reads them again; both stay null while no user is registered.
 */
public class UserState {
    public final SharedPreferences prefs;
    public Me me;
    public UserInfo userInfo;

    public UserState(Context context) {
        this.prefs = context.getSharedPreferences("me", Context.MODE_PRIVATE);
    }

    public void refresh() {
        String jid = this.prefs.getString("jid", null);
        this.me = jid != null ? new Me((UserJid) Jid.of(jid)) : null;
        this.userInfo = jid != null ? new UserInfo(this.prefs.getString("push_name", "")) : null;
    }
}
