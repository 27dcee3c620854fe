package app.clicks;

public final class EditState {
    public static final EditState INSTANCE = new EditState();
}
