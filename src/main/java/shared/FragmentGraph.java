package shared;

import javax.inject.Provider;

/**
 * A fragment's component: the fragment-level providers, and the app graph for everything else.
 */
public class FragmentGraph {
    public final AppGraph appGraph;
    public final Provider<FilterHelper> filterHelperProvider = () -> ServiceRegistry.get(FilterHelper.class);
    public final Provider<CommunityHelper> communityHelperProvider = () -> ServiceRegistry.get(CommunityHelper.class);

    public FragmentGraph(AppGraph appGraph) {
        this.appGraph = appGraph;
    }
}
