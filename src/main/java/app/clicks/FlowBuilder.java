package app.clicks;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowBuilder {
    private FlowBuilder() {
    }

    /**
     * Hands the observer the scheduler's next run time, and each later one, on the dispatcher
     * until the job is cancelled.
     */
    public static Job build(CoroutineScope scope, CoroutineDispatcher dispatcher, Observer observer, Scheduler scheduler) {
        return FlowKt.launchIn(FlowKt.onEach(scheduler.nextRun, (value, continuation) -> {
            observer.onChanged(value);
            return Unit.INSTANCE;
        }), CoroutineScopeKt.plus(scope, dispatcher));
    }
}
