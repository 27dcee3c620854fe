/*
 * Declares no members, adding nothing beyond Object's own behaviour.
 */
package app.clicks;

public class ItemModel {
}
