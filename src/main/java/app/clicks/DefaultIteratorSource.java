/*
 * An IteratorSource subclass that adds nothing and takes all its behaviour from its parent.
 */
package app.clicks;

public class DefaultIteratorSource extends IteratorSource {
}
