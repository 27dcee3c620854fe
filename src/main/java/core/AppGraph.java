package core;

import javax.inject.Provider;

import shared.ServiceRegistry;

/**
 * The app-wide part of what activities are injected with, from the app's registry.
 */
public final class AppGraph {
    public final Provider<AppService> appServiceProvider = () -> ServiceRegistry.get(AppService.class);
    public final Provider<LocaleFormatter> formatterProvider = () -> ServiceRegistry.get(LocaleFormatter.class);
}
