/*
 * Holds a shared event stream that keeps the latest consent event for late collectors and never
 * blocks the sender.
 */
package com.lanvedor.dobverification;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class ConsentEvents {
    /**
     * Replay of one, no extra buffer and DROP_OLDEST mean each new event replaces the kept one, so
     * tryEmit always succeeds.
     */
    public final MutableSharedFlow<Object> flow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);

    public void emit(Object event) {
        this.flow.tryEmit(event);
    }
}
