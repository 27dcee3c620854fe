package app.clicks;

/**
 * A view model's task, run on an executor: 38 reloads a ReplyViewModel's type 92 messages.
 */
public class ViewModelTask implements Runnable {
    public final Object target;
    public final int kind;

    public ViewModelTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public static void post(java.util.concurrent.Executor executor, Object target, int kind) {
        executor.execute(new ViewModelTask(target, kind));
    }

    @Override
    public void run() {
        if (this.kind == 38) {
            ((ReplyViewModel) this.target).reloadType92Messages();
        }
    }
}
