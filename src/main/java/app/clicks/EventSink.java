package app.clicks;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The app's queue of events and background work: posted events reach its observers in order on the
 * main thread, and submitted commands run one at a time on its worker thread.
 */
public class EventSink extends PostTarget {
    public final Executor executor = Executors.newSingleThreadExecutor();

    public void submit(Command command, Void... params) {
        command.task.execute(this.executor, params);
    }
}
