/*
 * Message job that adds nothing to its base, only forwarding the constructor arguments.
 */
package app.clicks;

public class MessageJob extends BaseMessageJob {

    public MessageJob(Logger logger, Metrics metrics, AppContext context) {
        super(logger, metrics, context);
    }
}
