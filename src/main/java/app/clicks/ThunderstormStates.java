package app.clicks;

import java.util.Arrays;
import java.util.List;

/**
 * The names of a nearby transfer's states, by number.
 */
public final class ThunderstormStates {
    public static final List<String> STATES = Arrays.asList("idle", "waiting", "transferring", "complete", "finished", "connecting",
            "connected", "accepting", "queued");

    private ThunderstormStates() {
    }
}
