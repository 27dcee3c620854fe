package core;

import kotlin.coroutines.Continuation;

public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    /**
     * The block's instance for one call with this value and completion.
     */
    public static TaskContinuation createCoroutine(Object completion, Object value, SuspendBlock block) {
        return block.create(value, TaskContinuation.of((Continuation<?>) completion));
    }
}
