package app.clicks;

public final class Assertions {
    private Assertions() {
    }

    public static void checkNotNull(Object value, int index) {
        if (value == null) {
            throw new NullPointerException("Value " + index + " is null");
        }
    }
}
