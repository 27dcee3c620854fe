package app.clicks;

public class StatusIndicator {
    public static final int UNSEEN = 1;
    public static final int SEEN_80_ALPHA = 2;
}
