package app.clicks;

/**
 * Work posted for a view model by source; 6 asks the user to retake the selfies.
 */
public class RetryRunnable implements Runnable {
    public final Object instance;
    public final int source;

    public RetryRunnable(Object instance, int source) {
        this.instance = instance;
        this.source = source;
    }

    @Override
    public void run() {
        ((ImagineMeViewModel) this.instance).state.setValue(ImagineMeState.RETAKE);
    }
}
