package m0;

/**
 * Stand-in for androidx.compose.ui.graphics.ColorKt under its obfuscated name {@code m0.C_2}: {@code b} is
 * Color(argb), handing on to the real function.
 */
public final class C_2 {
    private C_2() {
    }

    /** Color(argb: Int): the packed color value. */
    public static long b(int argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}
