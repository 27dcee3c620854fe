/*
 * Holds a job's logger, metrics and app context, each set once in the constructor.
 */
package app.clicks;

public class BaseMessageJob {
    public final Logger logger;
    public final Metrics metrics;
    public final AppContext context;

    public BaseMessageJob(Logger logger, Metrics metrics, AppContext context) {
        this.logger = logger;
        this.metrics = metrics;
        this.context = context;
    }
}
