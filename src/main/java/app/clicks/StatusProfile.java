/*
 * Holds one status indicator value, fixed at construction.
 */
package app.clicks;

public class StatusProfile {
    public final int indicator;

    public StatusProfile(int indicator) {
        this.indicator = indicator;
    }
}
