package app.clicks;

import java.util.ArrayList;

public final class CollectionFactory {
    private CollectionFactory() {
    }

    public static IllegalStateException illegalState() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    public static boolean asBoolean(Object value) {
        return (Boolean) value;
    }

    public static StringBuilder createLogTag() {
        return new StringBuilder();
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    public static <T> ArrayList<T> newArrayList() {
        return new ArrayList<>();
    }

    public static void fillIntArg(Object[] args, int value) {
        args[0] = value;
    }
}
