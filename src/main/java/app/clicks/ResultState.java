package app.clicks;

public final class ResultState {
    public static final ResultState INSTANCE = new ResultState();
}
