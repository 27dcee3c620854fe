/*
 * Appends a step number to the caller's progress list, which must be mutable.
 */
package app.clicks;

import java.util.List;

public final class UserDataHelper {
    private UserDataHelper() {
    }

    public static void record(List<Integer> progress, int step) {
        progress.add(step);
    }
}
