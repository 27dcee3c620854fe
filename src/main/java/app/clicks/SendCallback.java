/*
 * Declares no methods of its own.
 */
package app.clicks;

public interface SendCallback {
}
