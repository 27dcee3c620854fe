package core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A suspend lambda written in Java: create() makes the instance for one call, invokeSuspend() runs
 * its steps.
 */
public abstract class SuspendBlock extends SuspendLambda implements TaskContinuation {
    public SuspendBlock(int arity, TaskContinuation completion) {
        super(arity, completion);
    }

    public abstract TaskContinuation create(Object value, TaskContinuation completion);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(value, TaskContinuation.of(completion));
    }
}
