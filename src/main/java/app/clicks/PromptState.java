package app.clicks;

public final class PromptState {
    public static final PromptState INSTANCE = new PromptState();
}
