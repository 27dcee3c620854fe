/*
 * Kotlin's contains for Java callers: whether text holds part, optionally ignoring case.
 */
package app.clicks;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(String text, String part, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, part, ignoreCase);
    }
}
