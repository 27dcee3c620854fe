package shared;

import X._03S;

public final class ComponentImpl extends _03S {
    public final AppGraphA appGraph;

    public ComponentImpl(AppGraphA appGraph) {
        this.appGraph = appGraph;
    }
}
