/*
 * Retry policy that allows a retry only when the base policy does and the tracker still reports
 * quota.
 */
package app.clicks;

public class QuotaRetryPolicy extends BaseRetryPolicy {

    public final NetworkInfo quotaTracker;

    public QuotaRetryPolicy(TaskScheduler scheduler, Logger logger, Metrics metrics, Store clock, ConfigProvider rand, AbProps config, Analytics crashReporter, NetworkInfo quotaTracker, ErrorFormatter errorFormatter) {
        super(scheduler, logger, metrics, clock, rand, config, crashReporter, errorFormatter, 3);
        this.quotaTracker = quotaTracker;
    }

    @Override
    public boolean shouldRetry(RetryContext context, RetryState state) {
        // Quota is checked only after the base policy says yes, thanks to short-circuit
        // evaluation.
        return super.shouldRetry(context, state) && this.quotaTracker.hasQuota();
    }
}
