/*
 * Supplies TaskService lazily: each get() looks it up in the service registry.
 */
package app.clicks;

import javax.inject.Provider;

import shared.ServiceRegistry;

public class TaskServiceHolder {
    public final Provider<TaskService> taskServiceProvider = () -> ServiceRegistry.get(TaskService.class);
}
