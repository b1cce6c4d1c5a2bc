package m0;

/**
 * Stand-in for androidx.compose.ui.graphics.TransformOrigin (an inline class over a long) under the name the code
 * gives it with its obfuscated package: the boxed value, {@code a} its packed value, {@code b} TransformOrigin.Center;
 * the packing is the real one's (TransformOriginKt).
 */
public final class TransformOrigin {
    /** TransformOrigin.Center, packed. */
    public static final long b = androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(0.5f, 0.5f);

    /** The packed value. */
    public final long a;

    public TransformOrigin(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TransformOrigin && ((TransformOrigin) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
