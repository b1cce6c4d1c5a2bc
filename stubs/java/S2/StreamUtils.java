package S2;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

/**
 * Stand-in for kotlin.io.ByteStreamsKt (copyTo) under its renamed name {@code S2.StreamUtils}: hands on to
 * ByteStreamsKt.copyTo with its default buffer of 8 KiB.
 */
public final class StreamUtils {
    private StreamUtils() {
    }

    /** ByteStreamsKt.copyTo$default: copies the whole input to the output; returns the byte count. */
    public static long copyTo(InputStream in, OutputStream out) {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }
}
