/*
 * No fields, constructors or methods are declared in this class.
 */
package app.clicks;

public class IteratorWrapper {
}
