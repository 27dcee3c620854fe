package app.clicks;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null checks Kotlin code makes: each throws on a null value.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void checkNotNullParameter(Object value, int index) {
        shared.NullChecks.checkNotNullParameter(value, index);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullValue(Object value) {
        checkNotNull(value);
    }

    public static void checkNotNullElement(Object value) {
        checkNotNull(value);
    }

    public static String stringOf(Object value) {
        return String.valueOf(value);
    }

    public static void checkNotNull(Object value, int index) {
        checkNotNullParameter(value, index);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
