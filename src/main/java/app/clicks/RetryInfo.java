/*
 * Holds whether retrying is enabled.
 */
package app.clicks;

public class RetryInfo {
    public final boolean enabled;

    public RetryInfo(boolean enabled) {
        this.enabled = enabled;
    }
}
