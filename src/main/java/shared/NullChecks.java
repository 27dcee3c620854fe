package shared;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNullParameter(Object value, int index) {
        Intrinsics.checkNotNullParameter(value, String.valueOf(index));
    }
}
