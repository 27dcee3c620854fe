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

    public static boolean check(Object value) {
        return isNotNull(value);
    }

    public static ArrayList<Object> newList() {
        return newArrayList();
    }

    public static StringBuilder getErrorDetails() {
        return createLogTag();
    }

    /**
     * Appends the text, then the value, to the builder and returns what it holds.
     */
    public static String concat(Object value, String text, StringBuilder builder) {
        return builder.append(text).append(value).toString();
    }
}
