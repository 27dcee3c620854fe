/*
 * An empty class with no state; AppGraph resolves it through ServiceRegistry.
 */
package app.clicks;

public class AppHandler {
}
