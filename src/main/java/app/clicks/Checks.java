package app.clicks;

public final class Checks {
    private Checks() {
    }

    public static void assertNotNull(Object value) {
        if (value == null) {
            throw new IllegalStateException("Required value was null");
        }
    }
}
