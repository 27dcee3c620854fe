package app.clicks;

import kotlin.jvm.internal.Intrinsics;

public final class Assertions {
    private Assertions() {
    }

    public static void checkNotNullParameter(Object value, int index) {
        Intrinsics.checkNotNullParameter(value, "parameter " + index);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
