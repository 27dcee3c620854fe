package app.clicks;

/**
 * Why a message failed: the server's code and details, or a negative code when the server was
 * never reached.
 */
public class MessageError {
    public final int kind;
    public final int errorCode;
    public final Object details;
    public final String detail;

    public MessageError(int kind, int errorCode, Object details, String detail) {
        this.kind = kind;
        this.errorCode = errorCode;
        this.details = details;
        this.detail = detail;
    }

    public boolean isNetworkError() {
        return this.errorCode < 0;
    }

    /**
     * Network errors, timeouts (408) and server errors (5xx) may pass on a retry.
     */
    public boolean isRetryable() {
        return isNetworkError() || this.errorCode == 408 || this.errorCode >= 500;
    }
}
