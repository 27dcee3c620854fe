package app.clicks;

import com.lanvedor.group.GroupChatInfoActivity;

public class EphemeralTimer implements Runnable {
    public final GroupChatInfoActivity activity;

    public EphemeralTimer(GroupChatInfoActivity activity) {
        this.activity = activity;
    }

    public void refresh() {
        this.activity.handler.removeCallbacks(this);
        long expiration = this.activity.timeCache.getExpiration(this.activity.groupId);
        if (expiration > 0) {
            this.activity.handler.postDelayed(this, Math.max(0, expiration * 1000 - System.currentTimeMillis()));
        }
    }

    @Override
    public void run() {
        this.activity.finish();
    }
}
