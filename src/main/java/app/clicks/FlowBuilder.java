package app.clicks;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowBuilder {
    private FlowBuilder() {
    }

    /**
     * Hands the observer the scheduler's next run time, and each later one, on the dispatcher
     * until the job is cancelled.
     */
    public static FlowJob build(FlowScope scope, DefaultDispatcher dispatcher, Observer observer, Scheduler scheduler) {
        return new FlowJob(FlowKt.launchIn(FlowKt.onEach(scheduler.nextRun, (value, continuation) -> {
            observer.onChanged(value);
            return Unit.INSTANCE;
        }), CoroutineScopeKt.plus(scope.scope, dispatcher.dispatcher)));
    }
}
