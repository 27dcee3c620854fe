package app.clicks;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void A0U(Object value, int index) {
        Preconditions.checkParameter(value, index);
    }

    public static void A0T(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void A0P(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
