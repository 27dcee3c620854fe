/*
 * Retry policy that adds a connectivity check on top of the base policy's decision.
 */
package app.clicks;

public class NetworkRetryPolicy extends BaseRetryPolicy {

    public final NetworkPolicy networkPolicy;

    public NetworkRetryPolicy(TaskScheduler scheduler, Logger logger, Metrics metrics, Store clock, ConfigProvider rand, AbProps config, Analytics crashReporter, NetworkPolicy networkPolicy, ErrorFormatter errorFormatter) {
        super(scheduler, logger, metrics, clock, rand, config, crashReporter, errorFormatter, 1);
        this.networkPolicy = networkPolicy;
    }

    @Override
    public boolean shouldRetry(RetryContext context, RetryState state) {
        // Short-circuits: connectivity is asked only when the base policy already allows a retry.
        return super.shouldRetry(context, state) && this.networkPolicy.connectivity.isAllowed();
    }
}
