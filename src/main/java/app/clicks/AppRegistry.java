/*
 * An empty class with no state; AppGraph's registryProvider resolves it from the registry.
 */
package app.clicks;

public class AppRegistry {
}
