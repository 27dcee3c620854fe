package app.clicks;

import shared.AppGraph;
import shared.LinkLogger;

public class WaveformArgs {
    public static LinkLogger getLinkLogger(AppGraph graph) {
        return graph.get(LinkLogger.class);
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
