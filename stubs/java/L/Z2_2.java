package L;

/**
 * Stand-in for androidx.compose.material.TypographyKt under its obfuscated name {@code L.Z2_2}: {@code b} is
 * LocalTypography, for the composer stand-in T.Composer, whose default is the material default typography
 * (see {@link Y2_2}).
 */
public final class Z2_2 {
    /** LocalTypography. */
    public static final T.N0_2 b = new T.N0_2(Y2_2::new);

    private Z2_2() {
    }
}
