/*
 * An empty class; it declares no fields, constructors or methods.
 */
package app.clicks;

public class Batch {
}
