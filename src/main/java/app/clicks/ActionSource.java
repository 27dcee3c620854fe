package app.clicks;

/**
 * Where work runs or what started it. For a LazyHolder, NONE means an unguarded initializer.
 */
public enum ActionSource {
    MAIN,
    IO,
    BACKGROUND,
    NONE,
    LAZY_MODE,
    PRIMARY,
    SECONDARY,
    TERTIARY,
    REPORT
}
