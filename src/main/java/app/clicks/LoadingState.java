package app.clicks;

public final class LoadingState {
    public static final LoadingState INSTANCE = new LoadingState();
}
