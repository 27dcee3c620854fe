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

    public static boolean check(Object value) {
        return value != null;
    }

    public static ArrayList<Object> newList() {
        return new ArrayList<>();
    }

    public static StringBuilder getErrorDetails() {
        return new StringBuilder();
    }

    /**
     * Appends the text, then the value, to the builder and returns what it holds.
     */
    public static String concat(Object value, String text, StringBuilder builder) {
        return builder.append(text).append(value).toString();
    }
}
