package app.clicks;

import com.lanvedor.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ComposerMetrics {
    public final List<List<Integer>> actions = new ArrayList<>();

    public synchronized void logAction(int action, int count, int index) {
        this.actions.add(List.of(action, count, index));
        Log.i("ComposerMetrics/" + action + " " + count + " " + index);
    }
}
