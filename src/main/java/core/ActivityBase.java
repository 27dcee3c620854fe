package core;

public class ActivityBase extends app.clicks.ActivityBase {
    public LocaleFormatter formatter;

    /**
     * Fills the screen's injected fields; ActivityInit calls it once the activity has a context.
     */
    public void inject() {
    }
}
