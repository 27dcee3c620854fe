/*
 * A FragmentComponent that only stores the ConsentFragmentGraph it is constructed with.
 */
package shared;

import X.FragmentComponent;

public final class ComponentImpl extends FragmentComponent {
    public final ConsentFragmentGraph appGraph;

    public ComponentImpl(ConsentFragmentGraph appGraph) {
        this.appGraph = appGraph;
    }
}
