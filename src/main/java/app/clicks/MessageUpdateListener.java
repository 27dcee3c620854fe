/*
 * Declares an empty interface with no methods.
 */
package app.clicks;

public interface MessageUpdateListener {
}
