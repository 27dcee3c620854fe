/*
 * Static helpers for building lists and string builders, unboxing values and appending an int to a
 * prefix.
 */
package app.clicks;

import java.util.ArrayList;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static ArrayList newArrayList() {
        return new ArrayList();
    }

    /**
     * A non-Number value throws ClassCastException and null throws NullPointerException; a Double
     * 2.9 gives 2.
     */
    public static int unboxInt(Object value) {
        return ((Number) value).intValue();
    }

    public static float unboxFloat(Object value) {
        return ((Number) value).floatValue();
    }

    /**
     * A null value throws NullPointerException on unboxing.
     */
    public static boolean unboxBoolean(Object value) {
        return (Boolean) value;
    }

    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    /**
     * With an empty builder, "n=" and 5 give "n=5".
     */
    public static String concat(String prefix, StringBuilder builder, int value) {
        return builder.append(prefix).append(value).toString();
    }
}
