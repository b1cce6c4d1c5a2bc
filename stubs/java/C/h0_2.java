package C;

/**
 * Stand-in for androidx.compose.foundation.layout.RowKt under its obfuscated name {@code C.h0_2}: {@code a} is
 * rowMeasurePolicy.
 */
public final class h0_2 {
    private h0_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer). */
    public static y0.F_2 a(d_2 arrangement, g0.c_2 alignment, T.Composer composer) {
        return new y0.F_2("Row", arrangement, alignment);
    }
}
