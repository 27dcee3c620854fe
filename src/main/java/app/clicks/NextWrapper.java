/*
 * Subclasses IteratorWrapper without adding fields or methods.
 */
package app.clicks;

public class NextWrapper extends IteratorWrapper {
}
