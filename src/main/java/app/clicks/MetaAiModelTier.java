package app.clicks;

public enum MetaAiModelTier {
    STANDARD,
    PREMIUM
}
