package app.clicks;

import kotlinx.coroutines.flow.MutableStateFlow;

public class StateCell {
    public final MutableStateFlow flow;

    public StateCell(MutableStateFlow flow) {
        this.flow = flow;
    }

    public Object getValue() {
        return this.flow.getValue();
    }

    @SuppressWarnings("unchecked")
    public boolean compareAndSet(Object expected, Object value) {
        return this.flow.compareAndSet(expected, value);
    }
}
