/*
 * Closes resources quietly, for cleanup paths that must not throw.
 */
package app.clicks;

import java.io.Closeable;
import java.io.IOException;

public final class StreamUtils {
    private StreamUtils() {
    }

    public static void close(Closeable closeable) {
        // A null closeable is skipped, and an IOException from close is dropped.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
