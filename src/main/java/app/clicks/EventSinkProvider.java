/*
 * An empty class that declares no fields, constructors or methods.
 */
package app.clicks;

public class EventSinkProvider {
}
