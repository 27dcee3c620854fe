/*
 * An empty class; its instances hold no state of their own.
 */
package app.clicks;

public class ItemState {
}
