package C;

/**
 * Stand-in for androidx.compose.foundation.layout.BoxKt under its obfuscated name {@code C.q_2}: {@code c} is
 * rememberBoxMeasurePolicy.
 */
public final class q_2 {
    private q_2() {
    }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer). */
    public static y0.F_2 c(g0.d_2 alignment, boolean propagateMinConstraints, T.Composer composer) {
        return new y0.F_2(propagateMinConstraints ? "Box(propagateMinConstraints)" : "Box", null, alignment);
    }
}
