package C;

/**
 * Stand-in for androidx.compose.foundation.layout.ColumnKt under its obfuscated name {@code C.w_2}: {@code a} is
 * columnMeasurePolicy.
 */
public final class w_2 {
    private w_2() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer). */
    public static y0.F_2 a(c_2 arrangement, g0.b_2 alignment, T.Composer composer) {
        return new y0.F_2("Column", arrangement, alignment);
    }
}
