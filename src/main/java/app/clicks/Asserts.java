package app.clicks;

public final class Asserts {
    private Asserts() {
    }

    public static void check(Object value) {
        Assertions.checkNotNull(value);
    }
}
