package app.clicks;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static StringBuilder newBuilder() {
        return new StringBuilder();
    }
}
