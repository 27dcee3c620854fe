package app.clicks;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A state that observers collect as a flow; emit and update both replace its value.
 */
public class StateSink<T> {
    public final MutableStateFlow<T> flow;

    public StateSink(T value) {
        this.flow = StateFlowKt.MutableStateFlow(value);
    }

    public void emit(T value) {
        this.flow.setValue(value);
    }

    public void update(T value) {
        emit(value);
    }
}
