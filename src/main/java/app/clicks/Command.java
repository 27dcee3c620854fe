package app.clicks;

/**
 * Work that runs once, through its task, on the executor the task is handed to.
 */
public class Command {
    public final CommandTask task;

    public Command(Runnable work) {
        this.task = new CommandTask(work);
    }
}
