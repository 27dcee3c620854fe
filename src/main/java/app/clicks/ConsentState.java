/*
 * Pairs a consent source with its record, and accepted starts false and may be changed later.
 */
package app.clicks;

public class ConsentState {
    public final String source;
    public final ConsentRecord record;
    public boolean accepted;

    public ConsentState(String source, ConsentRecord record) {
        this.source = source;
        this.record = record;
    }
}
