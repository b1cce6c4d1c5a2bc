package streams;

/**
 * Stand-in for the library statics R8 merged under {@code streams.ByteStreamsKt}: here
 * androidx.compose.ui.text.TextRangeKt.TextRange(start, end), the packed range (start in the upper 32 bits,
 * end in the lower), handing on to the TextRange stand-in {@link I0.y_2#pack}.
 */
public final class ByteStreamsKt {
    private ByteStreamsKt() {
    }

    /** TextRange(start, end) as its packed long. */
    public static long pack(int start, int end) {
        return I0.y_2.pack(start, end);
    }
}
