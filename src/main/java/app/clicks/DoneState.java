package app.clicks;

public final class DoneState {
    public static final DoneState INSTANCE = new DoneState();
}
