package app.clicks;

/**
 * A row of the updates tab, showing one message.
 */
public class StatusItem {
    public final CallInfo message;

    public StatusItem(CallInfo message) {
        this.message = message;
    }

    public CallInfo getMessage() {
        return this.message;
    }
}
