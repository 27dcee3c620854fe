/*
 * An empty class with no state; AppGraph's repositoryProvider resolves it from the registry.
 */
package app.clicks;

public class AppRepository {
}
