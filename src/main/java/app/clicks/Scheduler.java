package app.clicks;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class Scheduler {
    /**
     * The time of the next scheduled run in milliseconds; 0 while none is scheduled.
     */
    public final MutableStateFlow<Long> nextRun = StateFlowKt.MutableStateFlow(0L);
}
