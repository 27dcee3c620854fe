package app.clicks;

import com.lanvedor.group.GroupChatInfoActivity;

public final class WaveformArgs {
    private WaveformArgs() {
    }

    public static void putInts(Object[] args, int first, int firstIndex, int second, int secondIndex) {
        args[firstIndex] = first;
        args[secondIndex] = second;
    }

    public static boolean isGroupHidden(GroupChatInfoActivity activity) {
        return activity.timeCache.hidden.contains(activity.groupId);
    }
}
