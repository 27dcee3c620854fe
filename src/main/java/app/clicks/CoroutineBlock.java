package app.clicks;

import core.ContinuationUtils;
import core.SuspendBlock;
import core.TaskContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A suspend block launched in a scope: each launch runs it once with its own instance.
 */
public abstract class CoroutineBlock extends SuspendBlock implements Function2<Object, Object, Object> {
    public CoroutineBlock(TaskContinuation continuation) {
        super(2, continuation);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CoroutineBlock) ContinuationUtils.createCoroutine(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
    }
}
