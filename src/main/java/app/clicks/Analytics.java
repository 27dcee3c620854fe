/*
 * An empty class, with no fields, methods or behaviour of its own.
 */
package app.clicks;

public class Analytics {
}
