package app.clicks;

public interface LazyProvider<T> extends javax.inject.Provider<T> {
}
