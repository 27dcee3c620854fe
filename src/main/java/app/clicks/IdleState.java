package app.clicks;

public final class IdleState {
    public static final IdleState INSTANCE = new IdleState();
}
