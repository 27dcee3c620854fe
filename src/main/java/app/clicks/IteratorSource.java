/*
 * A memberless class that declares no fields or methods.
 */
package app.clicks;

public class IteratorSource {
}
