package core;

import javax.inject.Provider;

import shared.ServiceRegistry;

/**
 * What the archive settings sheet is injected with, from the app's registry.
 */
public final class ActivityComponent {
    public final ComponentHolder parent;
    public final Provider<ArchiveSettingsController> archiveSettingsProvider = () -> ServiceRegistry.get(ArchiveSettingsController.class);
    public final Provider<AppService> eventSinkProvider = () -> ServiceRegistry.get(AppService.class);

    public ActivityComponent(ComponentHolder parent) {
        this.parent = parent;
    }
}
