package app.clicks;

import shared.AppGraph;
import shared.LinkLogger;

public class WaveformArgs {
    public static LinkLogger getLinkLogger(AppGraph graph) {
        return graph.get(LinkLogger.class);
    }
}
