/*
 * Providers for app-wide services; every get() asks the service registry anew, so nothing is kept
 * here.
 */
package core;

import javax.inject.Provider;

import shared.ServiceRegistry;

public final class AppGraph {
    public final Provider<AppService> appServiceProvider = () -> ServiceRegistry.get(AppService.class);
    public final Provider<LocaleFormatter> formatterProvider = () -> ServiceRegistry.get(LocaleFormatter.class);
}
