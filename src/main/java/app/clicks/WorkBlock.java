package app.clicks;

import core.ContinuationUtils;
import core.SuspendBlock;
import core.TaskContinuation;
import core.Validator;

/**
 * A suspend block whose work runs in one step, without suspending.
 */
public abstract class WorkBlock extends SuspendBlock implements CoroutineJob {
    public WorkBlock(TaskContinuation continuation) {
        super(2, continuation);
    }

    public abstract void run();

    @Override
    public final Object invokeSuspend(Object obj) {
        Validator.throwOnFailure(obj);
        run();
        return EmptyState.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((WorkBlock) ContinuationUtils.createCoroutine(continuation, obj, this)).invokeSuspend(EmptyState.INSTANCE);
    }
}
