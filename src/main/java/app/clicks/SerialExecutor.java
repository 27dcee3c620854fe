package app.clicks;

/**
 * Runs its tasks one at a time, in order, on a thread of its own.
 */
public class SerialExecutor extends Executor {
}
