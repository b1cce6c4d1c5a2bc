package androidx.compose.foundation;

/**
 * Stand-in for the R8-merged androidx.compose.foundation modifier functions under the obfuscated name
 * {@code androidx.compose.foundation.a_2}, on the plain modifier stand-in g0.l_2: {@code b} is background,
 * {@code e} clickable.
 */
public final class a_2 {
    private a_2() {
    }

    /** Modifier.background(color, shape). */
    public static g0.l_2 b(g0.l_2 modifier, long color, Object shape) {
        return modifier.then("background", color, shape);
    }

    /** Modifier.clickable(onClick). */
    public static g0.l_2 e(g0.l_2 modifier, kotlin.jvm.functions.Function0 onClick) {
        return modifier.then("clickable", onClick);
    }
}
