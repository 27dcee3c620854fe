package app.clicks;

/**
 * The app's bus for call events, delivered on the main thread.
 */
public class TaskDispatcher extends EventBus {
    public TaskDispatcher() {
        super(ComposerLazy.create(), ActionSource.MAIN);
    }
}
