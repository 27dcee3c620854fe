package app.clicks;

/**
 * A value made on the first get() and kept after that.
 */
public interface Lazy<T> extends dagger.Lazy<T> {
}
