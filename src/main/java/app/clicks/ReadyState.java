package app.clicks;

public final class ReadyState {
    public static final ReadyState INSTANCE = new ReadyState();
}
