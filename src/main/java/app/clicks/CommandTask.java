package app.clicks;

import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * A command's run. Cancelled before it starts, it never runs.
 */
public class CommandTask extends FutureTask<Void> {
    public CommandTask(Runnable work) {
        super(work, null);
    }

    public void execute(Executor executor, Void... params) {
        executor.execute(this);
    }
}
