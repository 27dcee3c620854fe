package core;

import kotlin.ResultKt;

public final class Validator {
    private Validator() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
