/*
 * Holds one LookupTable, created eagerly along with the holder.
 */
package app.clicks;

public class LookupTableHolder {
    public final LookupTable table = new LookupTable();
}
