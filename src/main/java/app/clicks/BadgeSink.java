package app.clicks;

/**
 * What shows a chat row's badge.
 */
public interface BadgeSink {
}
