/*
 * An empty class with no state; AppGraph's storeProvider resolves it from the registry.
 */
package app.clicks;

public class AppStore {
}
