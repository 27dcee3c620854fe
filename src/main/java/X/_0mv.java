package X;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and initialization checks.
 */
public final class _0mv {
    private _0mv() {
    }

    public static void A0h(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void A0U(Object value, int index) {
        Intrinsics.checkNotNullParameter(value, String.valueOf(index));
    }

    public static void A0P(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void A0Z(Object first, Object second) {
        Intrinsics.checkNotNull(first);
        Intrinsics.checkNotNull(second);
    }
}
