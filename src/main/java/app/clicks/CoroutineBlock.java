package app.clicks;

import core.ContinuationUtils;
import core.SuspendBlock;
import core.TaskContinuation;

/**
 * A suspend block launched in a scope: each launch runs it once with its own instance.
 */
public abstract class CoroutineBlock extends SuspendBlock implements CoroutineJob {
    public CoroutineBlock(TaskContinuation continuation) {
        super(2, continuation);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CoroutineBlock) ContinuationUtils.createCoroutine(continuation, scope, this)).invokeSuspend(EmptyState.INSTANCE);
    }
}
