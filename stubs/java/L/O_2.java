package L;

/**
 * Stand-in for androidx.compose.material.ContentAlphaKt under its obfuscated name {@code L.O_2}: {@code a} is
 * LocalContentAlpha (see {@link ContentAlphaKt}).
 */
public final class O_2 {
    /** LocalContentAlpha. */
    public static final T.N0_2 a = ContentAlphaKt.LOCAL_CONTENT_ALPHA;

    private O_2() {
    }
}
