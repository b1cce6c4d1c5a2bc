package androidx.compose.foundation.layout;

/**
 * Stand-in for androidx.compose.foundation.layout.SizeKt under the obfuscated name
 * {@code androidx.compose.foundation.layout.d_2}, on the plain modifier stand-in g0.l_2: {@code a} is
 * fillMaxWidth(), {@code b} fillMaxHeight(), {@code c} fillMaxSize(fraction), {@code e} heightIn, {@code i} size.
 */
public final class d_2 {
    /** Modifier.fillMaxWidth(): the modifier of the real element (FillElement, which is not public, so callers
     * hold it as a g0.l_2). */
    public static final g0.l_2 a = g0.l_2.of(FillElement.Companion.width(1f));
    /** Modifier.fillMaxHeight(). */
    public static final g0.l_2 b = g0.i_2.b.then("fillMaxHeight", 1f);

    private d_2() {
    }

    /** Modifier.heightIn(min, max) in dp. */
    public static g0.l_2 e(g0.l_2 modifier, float min, float max) {
        return modifier.then("heightIn", min, max);
    }

    /** Modifier.heightIn(max = max) in dp, the $default form whose mask 1 leaves min unspecified (NaN). */
    public static g0.l_2 b(g0.l_2 modifier, float max, int mask) {
        return modifier.then("heightIn", Float.NaN, max);
    }

    /** Modifier.size(size) in dp. */
    public static g0.l_2 i(g0.l_2 modifier, float size) {
        return modifier.then("size", size, size);
    }

    /** Modifier.fillMaxSize(fraction). */
    public static g0.l_2 c(g0.l_2 modifier, float fraction) {
        return modifier.then("fillMaxSize", fraction);
    }
}
