/*
 * Holds the shared NetworkInfo from ServiceLocator, fetched when the policy is made.
 */
package app.clicks;

public class NetworkPolicy {
    public final NetworkInfo connectivity = ServiceLocator.get(NetworkInfo.class);
}
