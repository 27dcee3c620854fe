package shared;

import X.FragmentComponent;

public final class ComponentImpl extends FragmentComponent {
    public final AppGraphA appGraph;

    public ComponentImpl(AppGraphA appGraph) {
        this.appGraph = appGraph;
    }
}
