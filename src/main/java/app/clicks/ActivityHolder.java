package app.clicks;

public class ActivityHolder {
    public final ScreenHost activity;

    public ActivityHolder(ScreenHost activity) {
        this.activity = activity;
    }
}
