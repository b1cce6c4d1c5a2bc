package R2;

/**
 * Stand-in for the R8-merged holder {@code R2.G_2}: static helpers of several libraries, each handing on to the
 * member it stands for. {@code D} is androidx.compose.ui.unit.TextUnitKt's {@code Int.sp}.
 */
public final class G_2 {
    /** The cached Icons.Filled.ArrowForward (a lazily built ImageVector), null until first built. */
    public static q0.e_2 a_3;

    private G_2() {
    }

    /** Material's MaterialAttributes.resolveBoolean(context, attributeResId, defaultValue), in R8's parameter order. */
    public static boolean P(int attributeResId, android.content.Context context, boolean defaultValue) {
        return com.google.android.material.resources.MaterialAttributes.resolveBoolean(context, attributeResId, defaultValue);
    }

    /**
     * FloatingActionButtonDefaults.elevation(composer, changed, defaults) with every elevation left to its default:
     * 6dp at rest, 12dp pressed.
     */
    public static L.a0_2 s(int changed, T.Composer composer, int defaults) {
        return new L.a0_2(6f, 12f);
    }

    /** n.sp: the packed TextUnit of n sp. */
    public static long D(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
