package app.clicks;

public final class ErrorPromptState {
    public static final ErrorPromptState INSTANCE = new ErrorPromptState();
}
