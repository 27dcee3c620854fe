/*
 * Fetches the shared Scheduler from the service locator.
 */
package app.clicks;

public final class Schedulers {
    private Schedulers() {
    }

    public static Scheduler createScheduler() {
        return ServiceLocator.get(Scheduler.class);
    }
}
