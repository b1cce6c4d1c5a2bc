package g0;

/**
 * Stand-in for androidx.compose.ui.Alignment.Companion under its obfuscated name {@code g0.a_2}: the alignments
 * the code names.
 */
public final class a_2 {
    /** TopStart. */
    public static final d_2 o = new d_2(-1f, -1f);
    /** Center. */
    public static final d_2 s = new d_2(0f, 0f);
    /** Top. */
    public static final c_2 w = new c_2(-1f);
    /** CenterVertically. */
    public static final c_2 x = new c_2(0f);
    /** Start. */
    public static final b_2 z = new b_2(-1f);
    /** CenterHorizontally. */
    public static final b_2 A = new b_2(0f);

    private a_2() {
    }
}
