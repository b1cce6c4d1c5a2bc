package C;

/**
 * Stand-in for androidx.compose.foundation.layout.RowScopeInstance under its obfuscated name {@code C.i0_2}: the
 * receiver of a row's content; {@code a} is the instance.
 */
public final class i0_2 {
    /** RowScopeInstance. */
    public static final i0_2 a = new i0_2();

    private i0_2() {
    }

    /** Modifier.weight(weight, fill). */
    public g0.l_2 a(g0.l_2 modifier, float weight, boolean fill) {
        return modifier.then("weight", weight, fill);
    }
}
