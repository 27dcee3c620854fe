package app.clicks;

import kotlinx.coroutines.Job;

public final class Launcher {
    private Launcher() {
    }

    public static Job launch(CoroutineBlock block, TaskScope scope) {
        return CoroutineUtils.launchIn(block, scope);
    }
}
