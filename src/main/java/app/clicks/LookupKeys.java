package app.clicks;

/**
 * Which set of configured values a lookup reads.
 */
public enum LookupKeys {
    DEFAULT;

    public static final LookupKeys flagKey = DEFAULT;
}
