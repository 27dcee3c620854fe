package app.clicks;

public final class Validator {
    private Validator() {
    }

    public static void validate(Object value) {
        Assertions.checkNotNull(value);
    }
}
