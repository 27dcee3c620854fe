package core;

public final class BundleHelper {
    private BundleHelper() {
    }

    /**
     * Stores key = value as the first pair.
     */
    public static void putBooleanPair(String key, boolean value, ValuePair[] pairs) {
        pairs[0] = new ValuePair(key, value);
    }
}
