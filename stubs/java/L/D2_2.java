package L;

/**
 * Stand-in for androidx.compose.material.TextFieldDefaults under its obfuscated name {@code L.D2_2}: {@code a} is
 * the instance and {@code e} textFieldColors, for the composer stand-in T.Composer.
 */
public final class D2_2 {
    /** TextFieldDefaults. */
    public static final D2_2 a = new D2_2();

    private D2_2() {
    }

    /** textFieldColors(textColor, backgroundColor, ..., composer, defaults): bit 1 of defaults leaves the text color
     * at LocalContentColor (black) with LocalContentAlpha, bit 4 the background at onSurface with alpha 0.12, as
     * the real defaults are. */
    public static e0_2 e(long textColor, long backgroundColor, T.Composer composer, int defaults) {
        long text = (defaults & 1) != 0
                ? m0.q_2.b(((Number) composer.m(O_2.a)).floatValue(), m0.q_2.b) : textColor;
        long background = (defaults & 4) != 0 ? m0.q_2.b(0.12f, ((G_2) composer.m(I_2.a)).e()) : backgroundColor;
        return new e0_2(text, background);
    }
}
