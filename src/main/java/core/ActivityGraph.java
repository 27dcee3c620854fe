/*
 * Each Provider field asks the service registry again on every get instead of keeping a result.
 * Each static method builds a new LazyValue around a registry lookup. Callers choose between the
 * two forms per service.
 */
package core;

import app.clicks.ChatSettingsStore;

import javax.inject.Provider;

import shared.ServiceRegistry;

/**
 * What an activity is injected with, from the app's registry, so a screen and its services share
 * the same objects.
 */
public final class ActivityGraph {
    /**
     * Unlike the providers, the app graph is fetched at once when this graph is built.
     */
    public final AppGraph appGraph = ServiceRegistry.get(AppGraph.class);
    public final Provider<LidMigrationFlags> lidMigrationHelper = () -> ServiceRegistry.get(LidMigrationFlags.class);
    public final Provider<ChatSettingsStore> chatLockManager = () -> ServiceRegistry.get(ChatSettingsStore.class);
    public final Provider<JidMapStore> jidMapRepository = () -> ServiceRegistry.get(JidMapStore.class);
    public final Provider<ContactManager> contactManager = () -> ServiceRegistry.get(ContactManager.class);
    public final Provider<GroupParticipantsManager> groupParticipantsManager = () -> ServiceRegistry.get(GroupParticipantsManager.class);
    public final Provider<WaContactNames> waContactNames = () -> ServiceRegistry.get(WaContactNames.class);

    /**
     * Each call builds a new LazyValue, so two callers never share one instance.
     */
    public static LazyValue<BlockListManager> getBlockListLazy(ActivityGraph graph) {
        return new LazyValue<>(() -> ServiceRegistry.get(BlockListManager.class));
    }

    public static LazyValue<FrequentMessageStore> getFrequentMessageLazy(ActivityGraph graph) {
        return new LazyValue<>(() -> ServiceRegistry.get(FrequentMessageStore.class));
    }

    public static LazyValue<WaShortcutsHelper> getShortcutsHelperLazy(ActivityGraph graph) {
        return new LazyValue<>(() -> ServiceRegistry.get(WaShortcutsHelper.class));
    }
}
