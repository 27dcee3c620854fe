package app.clicks;

/**
 * Retries a retryable error until the attempts reach the policy's maximum.
 */
public class BaseRetryPolicy {
    public final int maxAttempts;

    public BaseRetryPolicy(TaskScheduler scheduler, Logger logger, Metrics metrics, Store clock, ConfigProvider rand, AbProps config, Analytics crashReporter, ErrorFormatter errorFormatter, int maxAttempts) {
        this.maxAttempts = maxAttempts;
    }

    public boolean shouldRetry(RetryContext context, RetryState state) {
        return context.error.isRetryable() && state.attempts < this.maxAttempts;
    }
}
