/*
 * Static helpers for graph lookups, argument arrays, a group's hidden state and the waveform
 * disclosure event.
 */
package app.clicks;

import X.FragmentComponent;

import androidx.fragment.app.Fragment;

import com.lanvedor.group.GroupChatInfoActivity;

import shared.AppGraph;
import shared.ConsentFragmentGraph;
import shared.ComponentImpl;
import shared.LinkLogger;

public class WaveformArgs {
    public static LinkLogger getLinkLogger(AppGraph graph) {
        return graph.get(LinkLogger.class);
    }

    /**
     * Boxes and stores each value at its index; e.g. (args, 7, 0, 9, 2) leaves args[0]=7 and
     * args[2]=9, and equal indexes keep the second.
     */
    public static void putInts(Object[] args, int first, int firstIndex, int second, int secondIndex) {
        args[firstIndex] = first;
        args[secondIndex] = second;
    }

    public static boolean isGroupHidden(GroupChatInfoActivity activity) {
        // True when the activity's group id is in its time cache's hidden set.
        return activity.timeCache.hidden.contains(activity.groupId);
    }

    public static ConsentFragmentGraph create(Fragment fragment, FragmentComponent component) {
        // The fragment is not read; the component must be a ComponentImpl or the cast throws
        // ClassCastException.
        return ((ComponentImpl) component).appGraph;
    }

    /**
     * The event of a voice disclosure shown from the waveform, for the surface it was opened on.
     */
    public static LogEvent create(int source) {
        LogEvent event = new LogEvent();
        event.surface = source;
        return event;
    }
}
