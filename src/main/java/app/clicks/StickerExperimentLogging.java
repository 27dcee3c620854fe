package app.clicks;

import com.lanvedor.util.Log;

import java.util.ArrayList;
import java.util.List;

public class StickerExperimentLogging {
    public final List<Integer> events = new ArrayList<>();

    public synchronized void log(int event) {
        this.events.add(event);
        Log.i("StickerExperimentLogging/" + event);
    }
}
