package app.clicks;

import java.util.List;

public final class UserDataHelper {
    private UserDataHelper() {
    }

    /**
     * Records the step as passed in the consent flow's progress.
     */
    public static void record(List<Integer> progress, int step) {
        progress.add(step);
    }
}
