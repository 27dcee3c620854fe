package app.clicks;

import com.lanvedor.group.GroupChatInfoActivity;

public class EphemeralTimer implements Runnable {
    public final GroupChatInfoActivity activity;

    public EphemeralTimer(GroupChatInfoActivity activity) {
        this.activity = activity;
    }

    public void refresh() {
        this.activity.handler.removeCallbacks(this);
        long delay = this.activity.timeCache.getExpiration(this.activity.groupId) * 1000 - System.currentTimeMillis();
        if (delay > 0) {
            this.activity.handler.postDelayed(this, delay);
        }
    }

    /**
     * Once the group's expiry passes, the group's rows are drawn again from its last state.
     */
    @Override
    public void run() {
        this.activity.events[41].post(this.activity.events[41].getValue());
    }
}
