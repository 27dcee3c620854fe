/*
 * Holds one FlagSource, created with the holder, for reading configured values.
 */
package app.clicks;

public class FlagHolder {
    public final FlagSource flags = new FlagSource();
}
