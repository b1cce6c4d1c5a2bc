package C;

/**
 * Stand-in for androidx.compose.foundation.layout.Arrangement under its obfuscated name {@code C.i_2}: the
 * arrangements the code names, as plain values.
 */
public final class i_2 {
    /** Start. */
    public static final d_2 a = new b_2("Start");
    /** Top. */
    public static final c_2 c = new b_2("Top");
    /** Center. */
    public static final b_2 e = new b_2("Center");

    private i_2() {
    }
}
