/*
 * A PostTarget subclass that adds no fields or methods of its own.
 */
package app.clicks;

public class UpdateDispatcher extends PostTarget {
}
