package m0;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Stand-in for androidx.compose.ui.graphics.Color (an inline class over a packed long) under its obfuscated name
 * {@code m0.q_2}: a boxed color {@code a}; the statics work, for sRGB colors, whose packed value holds the ARGB int in its upper 32 bits.
 */
public final class q_2 {
    /** Color.Black. */
    public static final long b = ColorKt.Color(0xFF000000);

    /** The packed value of a boxed Color. */
    public final long a;

    /** A boxed Color. */
    public q_2(long value) {
        this.a = value;
    }

    /** copy(alpha): the color with the given alpha. */
    public static long b(float alpha, long color) {
        int argb = (int) (color >>> 32);
        int alphaByte = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ColorKt.Color((argb & 0x00FFFFFF) | (alphaByte << 24));
    }

    /** Color.Unspecified: its packed value (0x10, the unspecified color space's id with all components 0). */
    public static final long g = 16L;

    /** equals of two packed colors. */
    public static boolean c(long first, long second) {
        return first == second;
    }
}
