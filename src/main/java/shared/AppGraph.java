/*
 * Hands out services through providers whose get asks core, and core asks ServiceRegistry, so each
 * provider returns the registry's shared instance rather than building one. Because core is itself
 * fetched from the registry, every AppGraph uses the same AppGraphCore.
 */
package shared;

import javax.inject.Provider;

/**
 * The app-level component, one per running application; it provides through its core.
 */
public class AppGraph {
    public final AppGraphCore core = ServiceRegistry.get(AppGraphCore.class);
    public final Provider<OtpRequester> otpRequesterProvider = () -> get(OtpRequester.class);
    public final Provider<EphemeralSettings> ephemeralSettingsProvider = () -> get(EphemeralSettings.class);
    public final Provider<CommunityStore> communityStoreProvider = () -> get(CommunityStore.class);
    public final Provider<OpenLinkHelper> openLinkHelperProvider = () -> get(OpenLinkHelper.class);
    public final Provider<StorageManager> storageManagerProvider = () -> get(StorageManager.class);
    public final Provider<NuxState> nuxStateProvider = () -> get(NuxState.class);

    /**
     * Static accessor for callers that hold only the graph.
     */
    public static Provider<NuxState> nuxStateProvider(AppGraph graph) {
        return graph.nuxStateProvider;
    }

    public <T> T get(Class<T> type) {
        return this.core.get(type);
    }
}
