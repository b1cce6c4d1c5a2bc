package L;

/**
 * Stand-in for androidx.compose.material.ContentAlphaKt, for the composer stand-in T.Composer: LocalContentAlpha,
 * whose default is 1 (the code also names it {@code L.O_2.a}).
 */
public class ContentAlphaKt {
    /** LocalContentAlpha. */
    static final T.N0_2 LOCAL_CONTENT_ALPHA = new T.N0_2(() -> Float.valueOf(1f));

    protected ContentAlphaKt() {
    }

    /** getLocalContentAlpha. */
    public static T.N0_2 getLocalContentAlpha() {
        return LOCAL_CONTENT_ALPHA;
    }
}
