package app.clicks;

import core.LazyValue;

import kotlin.jvm.internal.Intrinsics;

public final class Preconditions {
    private Preconditions() {
    }

    /**
     * Throws NullPointerException naming the parameter's index when the argument is null.
     */
    public static void checkParameter(Object value, int index) {
        if (value == null) {
            throw new NullPointerException("Parameter " + index + " specified as non-null is null");
        }
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNullValue(Object value) {
        checkNotNull(value);
    }

    public static Object getValue(LazyValue<?> lazy) {
        return lazy.get();
    }
}
