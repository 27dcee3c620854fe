/*
 * Bundles an error's status code, message, fallback string and retry information into one value
 * whose fields are set only by the constructor.
 */
package app.clicks;

public class ErrorDetails {
    public final int statusCode;
    public final String message;
    public final String fallback;
    public final RetryInfo retryInfo;

    public ErrorDetails(int statusCode, String message, String fallback, RetryInfo retryInfo) {
        this.statusCode = statusCode;
        this.message = message;
        this.fallback = fallback;
        this.retryInfo = retryInfo;
    }
}
