/*
 * Tells whether a group info screen's group is locked by asking the screen's time cache about its
 * group id.
 */
package app.clicks;

import com.lanvedor.group.GroupChatInfoActivity;

public final class GroupStateUtils {
    private GroupStateUtils() {
    }

    public static boolean isGroupLocked(GroupChatInfoActivity activity) {
        return activity.timeCache.isLocked(activity.groupId);
    }
}
