package core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine continuation, as the app's suspend blocks take it.
 */
public interface TaskContinuation extends Continuation<Object> {
    /**
     * The continuation itself when it is one already, else a TaskContinuation that hands on to it.
     */
    @SuppressWarnings("unchecked")
    static TaskContinuation of(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof TaskContinuation) {
            return (TaskContinuation) continuation;
        }
        Continuation<Object> delegate = (Continuation<Object>) continuation;
        return new TaskContinuation() {
            @Override
            public CoroutineContext getContext() {
                return delegate.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                delegate.resumeWith(result);
            }
        };
    }
}
