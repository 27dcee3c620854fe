/*
 * A two-argument suspend block that runs its subclass's run() once per invocation and finishes
 * with Unit.
 */
package app.clicks;

import core.ContinuationUtils;
import core.SuspendBlock;
import core.TaskContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A suspend block whose work runs in one step, without suspending.
 */
public abstract class WorkBlock extends SuspendBlock implements Function2<Object, Object, Object> {
    public WorkBlock(TaskContinuation continuation) {
        // Arity 2 matches the Function2 it implements.
        super(2, continuation);
    }

    public abstract void run();

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed result first, so run() is reached only on success.
        ResultKt.throwOnFailure(obj);
        run();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // Each call builds a new coroutine from this block and runs it at once with Unit.
        return ((WorkBlock) ContinuationUtils.createCoroutine(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }
}
