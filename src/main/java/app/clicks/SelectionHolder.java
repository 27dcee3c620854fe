/*
 * Holds one untyped state value.
 */
package app.clicks;

public class SelectionHolder {
    public Object state;
}
