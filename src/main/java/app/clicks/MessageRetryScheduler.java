/*
 * Wraps retry parameters, delay, priority and the immediate flag in a retry task and posts it on
 * the main channel.
 */
package app.clicks;

public final class MessageRetryScheduler extends EventBus {

    public final void scheduleRetry(RetryParams params, Integer delay, Integer priority, boolean immediate) {
        post(CallChannel.MAIN, new RetryTask(params, delay, priority, immediate));
    }

    public MessageRetryScheduler() {
        super(ComposerLazy.create(), ActionSource.BACKGROUND, 4);
    }
}
