package L;

/**
 * Stand-in for androidx.compose.material.ColorsKt under its obfuscated name {@code L.I_2}: {@code a} is
 * LocalColors, for the composer stand-in T.Composer, whose default is the material default colors
 * (lightColors, see {@link G_2}).
 */
public final class I_2 {
    /** LocalColors. */
    public static final T.N0_2 a = new T.N0_2(G_2::new);

    private I_2() {
    }
}
