package app.clicks;

public final class WrapperGuard {
    private WrapperGuard() {
    }

    public static void check(Object value) {
        Assertions.checkNotNull(value);
    }
}
