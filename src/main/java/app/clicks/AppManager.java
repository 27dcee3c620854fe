/*
 * An empty class with no state; AppGraph's managerProvider resolves it from the registry.
 */
package app.clicks;

public class AppManager {
}
