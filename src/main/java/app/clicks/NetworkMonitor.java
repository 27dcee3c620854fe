/*
 * Declares an empty class with no fields or methods.
 */
package app.clicks;

public class NetworkMonitor {
}
