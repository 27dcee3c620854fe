/*
 * An empty class with no fields or methods, separate from the java.time.Clock that CompatHelpers
 * imports.
 */
package app.clicks;

public class Clock {
}
