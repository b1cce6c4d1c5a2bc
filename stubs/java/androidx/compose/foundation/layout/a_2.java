package androidx.compose.foundation.layout;

/**
 * Stand-in for androidx.compose.foundation.layout.PaddingKt under the obfuscated name
 * {@code androidx.compose.foundation.layout.a_2}, on the plain modifier stand-in g0.l_2: {@code l} is
 * padding(start, top, end, bottom), {@code m} the same with defaults, {@code i} padding(all). The modifier may be
 * a stand-in or a real modifier element. {@code b} is aspectRatio(1), a square (merged into the same holder).
 */
public final class a_2 {
    private a_2() {
    }

    /** Modifier.padding(start, top, end, bottom) in dp. */
    public static g0.l_2 l(Object modifier, float start, float top, float end, float bottom) {
        return g0.l_2.from(modifier).then("padding", start, top, end, bottom);
    }

    /** Modifier.padding(all) in dp: the same padding on each side. */
    public static g0.l_2 i(Object modifier, float all) {
        return l(modifier, all, all, all, all);
    }

    /** padding$default: each bit of {@code defaults} (1 start, 2 top, 4 end, 8 bottom) takes 0 dp. */
    public static g0.l_2 m(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return l(modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }

    /** Modifier.aspectRatio(1): as wide as it is high. */
    public static g0.l_2 b(Object modifier) {
        return g0.l_2.from(modifier).then("aspectRatio", 1f);
    }
}
