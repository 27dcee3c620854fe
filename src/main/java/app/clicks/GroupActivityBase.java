/*
 * Gives activities the shared GroupStore from the service registry as a field.
 */
package app.clicks;

import shared.ServiceRegistry;

public class GroupActivityBase extends ActivityHost {
    public final GroupStore groupAccess = ServiceRegistry.get(GroupStore.class);
}
