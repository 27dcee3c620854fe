/*
 * Click listener for a group info screen. Kind 9 toggles whether the group is hidden and reloads
 * the participants, and any other kind stores -1 as the group's expiration and updates the row's
 * description. The target must be a GroupChatInfoActivity, or the cast throws.
 */
package app.clicks;

import android.view.View;

import com.lanvedor.group.GroupChatInfoActivity;

/**
 * Kind 9 hides or shows a group; kind 11 keeps an expiring group from expiring.
 */
public class ClickBinder implements View.OnClickListener {
    public final Object target;
    public final Object arg;
    public final int kind;

    public ClickBinder(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    /**
     * Binds with a null arg, which onClick never reads anyway.
     */
    public static void bind(View view, Object target, int kind) {
        view.setOnClickListener(new ClickBinder(target, null, kind));
    }

    @Override
    public void onClick(View view) {
        GroupChatInfoActivity activity = (GroupChatInfoActivity) this.target;
        if (this.kind == 9) {
            // remove returns false when the group wasn't hidden, so one click hides a shown group
            // and another shows it again.
            if (!activity.timeCache.hidden.remove(activity.groupId)) {
                activity.timeCache.hidden.add(activity.groupId);
            }
            // The reason string goes with the reload so it is tied to the visibility change.
            activity.reloadParticipants("group_visibility_changed");
        } else {
            // Every kind except 9 takes this branch. The clicked view must be an IconRow, or the
            // cast that follows throws.
            activity.timeCache.expirations.put(activity.groupId, -1L);
            ((IconRow) view).setDescription(activity.getString(2131891444));
        }
    }
}
