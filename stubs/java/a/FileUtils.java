package a;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Stand-in for kotlin.io.CloseableKt (closeFinally, the end of {@code use}) under its renamed name
 * {@code a.FileUtils}: hands on to CloseableKt.closeFinally.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** CloseableKt.closeFinally: closes the stream; a close failure is added to cause as suppressed, if any. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
