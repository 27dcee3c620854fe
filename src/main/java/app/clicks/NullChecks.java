package app.clicks;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null checks Kotlin code makes: each throws on a null value.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value, int index) {
        shared.NullChecks.checkNotNullParameter(value, index);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
