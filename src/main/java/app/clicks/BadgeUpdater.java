/*
 * Shows a chat's unseen status count in a text view and hides the view when the count is zero.
 */
package app.clicks;

import android.view.View;
import android.widget.TextView;

public class BadgeUpdater implements BadgeSink {
    public final TextView badgeView;

    public BadgeUpdater(TextView badgeView) {
        this.badgeView = badgeView;
    }

    public void updateBadge(ChatJid jid, StatusInfo info) {
        // A null info, or one without a status, counts as 0, which hides the badge.
        setCount(info != null && info.hasStatus() ? info.unseenCount : 0);
    }

    public void setCount(int count) {
        this.badgeView.setText(String.valueOf(count));
        this.badgeView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
