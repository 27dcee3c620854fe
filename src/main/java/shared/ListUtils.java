/*
 * Arrays.asList view: fixed in size and backed by the given array.
 */
package shared;

import java.util.Arrays;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> asList(T[] values) {
        return Arrays.asList(values);
    }
}
