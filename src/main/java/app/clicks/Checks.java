package app.clicks;

public final class Checks {
    private Checks() {
    }

    public static void assertNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
