/*
 * An empty class; its instances carry no data.
 */
package app.clicks;

public class LookupTable {
}
