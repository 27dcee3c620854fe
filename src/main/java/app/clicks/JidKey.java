package app.clicks;

/**
 * A jid that contacts are kept under.
 */
public interface JidKey {
}
