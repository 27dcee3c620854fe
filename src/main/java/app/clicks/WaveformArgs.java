package app.clicks;

import shared.AppGraph;
import shared.LinkLogger;
import androidx.fragment.app.Fragment;
import X._03S;
import shared.AppGraphA;
import shared.ComponentImpl;

public class WaveformArgs {
    public static LinkLogger getLinkLogger(AppGraph graph) {
        return graph.get(LinkLogger.class);
    }

    public static AppGraphA create(Fragment fragment, _03S component) {
        return ((ComponentImpl) component).appGraph;
    }
}
