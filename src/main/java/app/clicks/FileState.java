package app.clicks;

public final class FileState {
    public static final FileState INSTANCE = new FileState();
}
