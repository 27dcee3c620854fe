/*
 * An interface with no methods; BadgeUpdater implements it.
 */
package app.clicks;

public interface BadgeSink {
}
