/*
 * Extends core.AppService without adding members; AppGraph's serviceProvider resolves it.
 */
package app.clicks;

public class AppService extends core.AppService {
}
