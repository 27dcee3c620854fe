/*
 * Fetches the UserState from the service registry once, when the holder is built.
 */
package app.clicks;

import shared.ServiceRegistry;

public class UserHolder {
    public final UserState state = ServiceRegistry.get(UserState.class);
}
