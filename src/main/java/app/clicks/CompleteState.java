package app.clicks;

public final class CompleteState {
    public static final CompleteState INSTANCE = new CompleteState();
}
