/*
 * Holds one cancellable task; release empties the holder first, then cancels the task it held.
 */
package app.clicks;

public class TaskHolder {
    public Cancellable task;

    public static void release(TaskHolder holder) {
        Cancellable task = holder.task;
        holder.task = null;
        if (task != null) {
            task.cancel();
        }
    }
}
